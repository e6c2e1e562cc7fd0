/*
 * Reads one verification entry from JSON: a label, optional help text, and an icon chosen by
 * matching the entry's iconId against QualificationType.fieldName.
 */
package app.caregiver

import android.text.TextUtils
import java.io.Serializable
import org.json.JSONObject

class Verification(@Transient val data: JSONObject) : Serializable {
    /**
     * For example, "cprId" gives CPR, while an unknown id, empty text or "null" gives NONE.
     */
    val icon: QualificationType = data.optString("iconId").let { iconId ->
        // check for null strings
        if (!TextUtils.isEmpty(iconId) && iconId != "null") {
            QualificationType.values().firstOrNull { type ->
                type.fieldName == iconId
            } ?: QualificationType.NONE
        } else
            QualificationType.NONE
    }
    val label: String = data.optString("label")
    val helpText: String = data.optString("helpText", "")

    companion object
}
