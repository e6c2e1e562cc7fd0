package core.account;

/** Marks the parameters of an upload request. */
public interface ParamsMarker {
}
