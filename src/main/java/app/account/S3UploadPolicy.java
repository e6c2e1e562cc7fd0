/*
 * Reads the settings of one upload from a JSON record into final fields: bucket, access key id,
 * file path prefix, acl, success redirect, encoded policy, signature, and a size range from
 * contentLength.value. Any missing or mistyped required key throws the JSONException itself out of
 * the constructor, so no half-built object is returned.
 */
package app.account;

import org.json.JSONObject;

public class  S3UploadPolicy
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

    public S3UploadPolicy(JSONObject record)
    {
        try {
            bucket = record.getString("bucket");
            accessKeyId = record.getString("awsAccessKeyId");
            filePathPrefix = record.getString("filePathPrefix");
            acl = record.getString("acl");
            successRedirect = record.getString("successActionRedirect");
            // policyJson is required, since getString throws without it, while contentType may be
            // absent.
            String policyJson = record.getString("policyJson");
            encodedPolicy = record.getString("encodedPolicy");
            signature = record.getString("signature");
            String contentType = record.optString("contentType");
            JSONObject contentLength = record.getJSONObject("contentLength");
            JSONObject value = contentLength.getJSONObject("value");
            // Example: contentLength {value: {lowerValue: 0, higherValue: 5000}} gives lowerLimit
            // 0 and higherLimit 5000.
            lowerLimit = value.getInt("lowerValue");
            higherLimit = value.getInt("higherValue");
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
