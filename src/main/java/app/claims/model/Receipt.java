/*
 * A receipt attached to a claim, built from one JSON object by reading its id, receiptURL,
 * thumbnailURL, originalFileName and type keys.
 */
package app.claims.model;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class Receipt extends ClaimModel {
    public int id;

    public String receiptUrl = "";

    public String thumbnailUrl = "";

    public String originalFileName = "";

    public String type = "";

    /**
     * getInt and getString throw JSONException when a key is missing, so a partial object yields
     * no Receipt. The "" field initializers hold only until this constructor overwrites them.
     */
    public Receipt(JSONObject jsonObject) throws JSONException {
        super();
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.id = jsonObject.getInt("id");
        String receiptUrl = jsonObject.getString("receiptURL");
        Intrinsics.checkNotNullExpressionValue(receiptUrl, "jsonObject.getString(\"receiptURL\")");
        this.receiptUrl = receiptUrl;
        String thumbnailUrl = jsonObject.getString("thumbnailURL");
        Intrinsics.checkNotNullExpressionValue(thumbnailUrl, "jsonObject.getString(\"thumbnailURL\")");
        this.thumbnailUrl = thumbnailUrl;
        String originalFileName = jsonObject.getString("originalFileName");
        Intrinsics.checkNotNullExpressionValue(originalFileName, "jsonObject.getString(\"originalFileName\")");
        this.originalFileName = originalFileName;
        String type = jsonObject.getString("type");
        Intrinsics.checkNotNullExpressionValue(type, "jsonObject.getString(\"type\")");
        this.type = type;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getType() {
        return this.type;
    }
}
