/*
 * Immutable bundle of manager, key, priority and token, handed on as a ParamsMarker.
 */
package app.s3upload;

import core.account.ParamsMarker;

public class UploadParams implements ParamsMarker {
    public final String key;
    public final int priority;
    public final AmazonS3Manager manager;
    public final String token;

    public UploadParams(AmazonS3Manager manager, String key, int priority, String token) {
        this.manager = manager;
        this.key = key;
        this.priority = priority;
        this.token = token;
    }
}
