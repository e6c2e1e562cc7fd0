package app.account;

/**
 * This class represents a connection type
 */
public enum ConnectionType {
    UNKNOWN(""), CARE_CONNECTION("CARE_CONNECTION"), FACEBOOK("CONNECTION");

    /**
     * The code is accepted but not stored. ConnectionInfo matches its own literals.
     */
    ConnectionType(String code) {
    }
}
