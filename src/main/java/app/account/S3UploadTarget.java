/*
 * Reads a second set of upload settings from the object passed to the constructor, using the same
 * keys as S3UploadPolicy. These are bucket, access key id, path prefix, acl, redirect, encoded
 * policy, signature and the contentLength.value size range.
 */
package app.account;

import org.json.JSONObject;

public class  S3UploadTarget
{
    public final String bucket;

    public final int lowerLimit;

    public final int higherLimit;

    public final String accessKeyId;

    public final String filePathPrefix;

    public final String encodedPolicy;

    public final String signature;

    public final String successRedirect;

    public final String acl;

    public S3UploadTarget(JSONObject upload)
    {

            try {
                bucket = upload.getString("bucket");
                accessKeyId = upload.getString("awsAccessKeyId");
                filePathPrefix = upload.getString("filePathPrefix");
                acl = upload.getString("acl");
                successRedirect = upload.getString("successActionRedirect");
                // policyJson must be present or getString throws; contentType is optional and may
                // be missing.
                String policyJson = upload.getString("policyJson");
                encodedPolicy = upload.getString("encodedPolicy");
                signature = upload.getString("signature");
                String contentType = upload.optString("contentType");
                JSONObject contentLength = upload.getJSONObject("contentLength");
                JSONObject value = contentLength.getJSONObject("value");
                lowerLimit = value.getInt("lowerValue");
                higherLimit = value.getInt("higherValue");
            }
            catch (Throwable t) {
                // Rethrowing through a throw statement lets the final fields stay unassigned on
                // this path; the caught exception reaches the caller unwrapped.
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
