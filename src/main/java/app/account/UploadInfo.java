/*
 * Builds both parts of an upload description from one JSON object: an S3UploadPolicy from its
 * record object and an S3UploadTarget from its upload object. A missing object or key throws the
 * JSONException unwrapped, so no partial UploadInfo is returned.
 */
package app.account;

import org.json.JSONObject;

public class UploadInfo
{
    public final S3UploadPolicy policy;
    public final S3UploadTarget upload;

    public UploadInfo(JSONObject record)
    {
        try {
            JSONObject policyRec = record.getJSONObject("record");
            policy = new S3UploadPolicy(policyRec);

            JSONObject uploadRec = record.getJSONObject("upload");
            upload = new S3UploadTarget(uploadRec);
        }
        catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
