/*
 * Network choice for an upload; value is the number saved with its state.
 */
package app.s3upload;

public enum NetworkType {
    NONE(0),
    WIFI(1),
    MOBILE_DATA(2),
    ANY(3);

    public int value;

    NetworkType(int value) {
        this.value = value;
    }
}
