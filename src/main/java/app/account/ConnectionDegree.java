package app.account;

/**
 * This class represents a connection degree
 */
public enum ConnectionDegree {
    SELF(0), FIRST_DEGREE(1), SECOND_DEGREE(2);

    /**
     * The degree number is accepted but not stored.
     */
    ConnectionDegree(int degree) {
    }
}
