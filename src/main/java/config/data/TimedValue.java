/*
 * Immutable pair of an int code and a long timestamp.
 */
package config.data;

public final class TimedValue {
    public final int code;
    public final long timestamp;

    public TimedValue(int code, long timestamp) {
        this.code = code;
        this.timestamp = timestamp;
    }
}
