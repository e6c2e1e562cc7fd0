/*
 * Lists the origins of a video, each with the lowercase string kept in value.
 */
package app.account;

public enum MediaSource {
    NONE("none"),
    UPLOAD("upload"),
    RECORD("record");

    public String value;

    MediaSource(String value) {
        this.value = value;
    }

}
