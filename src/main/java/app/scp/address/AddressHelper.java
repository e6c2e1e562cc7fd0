/*
 * An empty final class that declares no fields or methods.
 */
package app.scp.address;

public final class AddressHelper {
}
