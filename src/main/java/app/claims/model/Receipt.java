package app.claims.model;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * One receipt, read from a JSON object that must hold all five keys.
 */
public final class Receipt extends ClaimModel {
    public int id;

    /**
     * These empty defaults are overwritten by the constructor, which sets every field.
     */
    public String receiptUrl = "";

    public String thumbnailUrl = "";

    public String originalFileName = "";

    public String type = "";

    /**
     * getInt and getString throw JSONException when a key is missing, so no partly filled Receipt
     * is ever returned.
     */
    public Receipt(JSONObject jsonObject) throws JSONException {
        super();
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.id = jsonObject.getInt("id");
        String string = jsonObject.getString("receiptURL");
        Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(\"receiptURL\")");
        this.receiptUrl = string;
        String string2 = jsonObject.getString("thumbnailURL");
        Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(\"thumbnailURL\")");
        this.thumbnailUrl = string2;
        String string3 = jsonObject.getString("originalFileName");
        Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getString(\"originalFileName\")");
        this.originalFileName = string3;
        String string4 = jsonObject.getString("type");
        Intrinsics.checkNotNullExpressionValue(string4, "jsonObject.getString(\"type\")");
        this.type = string4;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getType() {
        return this.type;
    }
}
