/*
 * Builds a caregiver's public profile from a JSON object: identity and contact text, counts, a
 * plain-text bio, preference flags, optional qualifications and fixed availability labels.
 * Required keys are read with get methods, so a missing one raises a JSONException, which the
 * constructor rethrows unchecked through rethrow; optional keys use opt methods and fall back to
 * defaults.
 */
package app.caregiver;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.util.Hashtable;

import org.json.JSONObject;

public final class ProviderProfile implements Serializable {

    public boolean hasOwnTransportation = false;
    public boolean canAdministerMedicine = false;
    /**
     * Starts true, but the constructor overwrites it from preferences, where a missing key reads
     * as false.
     */
    public boolean isSmoker = true;
    /**
     * Raw Hashtable from availability keys to display text, rebuilt by the constructor.
     */
    public Hashtable availabilityLabels = new Hashtable<>();
    public String imageUrl;
    public String ageGroupDescription;
    public String thumbnailUrl;
    public String displayName;
    public String firstName;
    public String experienceRange;
    public int providerProfileId;
    public String primaryPhoneNumber;
    public String lastMatchedDate;
    public int hireCount;
    public String specialNeedsDescription;
    public String providerAvailability;
    public String experienceSummary;
    public boolean hasFirstAid;
    public boolean hasCpr;
    public boolean hasLifeguard;

    public ProviderProfile(JSONObject data) {
        try {
            // Logs only the number of top-level keys, not their values.
            Log.d("profileData", "fields: " + data.length());
            imageUrl = data.getString("imageURL");
            ageGroupDescription = data.getString("ageGroupDescription");
            thumbnailUrl = data.getString("thumbnailURL");
            displayName = data.getString("displayName");

            firstName = data.getString("firstName");
            experienceRange = data.getString("experienceRange");

            providerProfileId = data.getInt("providerProfileId");
            primaryPhoneNumber = data.getString("primaryPhoneNumber");
            lastMatchedDate = data.getString("lastMatchedDate");
            hireCount = data.getInt("hireCount");

            // optString yields empty text for a missing key.
            specialNeedsDescription = data.optString("specialNeedsDescription");

            String email = data.optString("email");

            String commutingRequirements = data.optString("commutingRequirementsDescription");

            providerAvailability = data.optString("providerAvailability");

            // Both empty text and the literal text "null" are normalized to an empty string.
            if (TextUtils.isEmpty(specialNeedsDescription) || specialNeedsDescription.equals("null")) {
                specialNeedsDescription = "";
            }

            JSONObject bioData = data.getJSONObject("bio");

            // Newlines become <br/> before HTML parsing, which otherwise treats them as spaces;
            // fromHtml turns the breaks back into line breaks and toString drops other markup, so
            // "Nanny\nTutor" still comes out on two lines.
            experienceSummary = Html.fromHtml(
                    bioData.getString("experienceSummary").replaceAll("\n", "<br/>")).toString();

            // The preferences object is required, while each flag inside it defaults to false when
            // absent.
            JSONObject preferences = data.getJSONObject("preferences");

            hasOwnTransportation = preferences.optBoolean("hasOwnTransportation");
            canAdministerMedicine = preferences.optBoolean("canAdministerMedicine");
            isSmoker = preferences.optBoolean("isSmoker");

            // Qualifications are optional; their keys are display names with spaces, such as
            // "First Aid".
            JSONObject qualifications = data.optJSONObject("qualifications");

            if (qualifications != null) {
                hasFirstAid = qualifications.optBoolean("First Aid");
                hasCpr = qualifications.optBoolean("CPR");
                hasLifeguard = qualifications.optBoolean("Lifeguard");
            } else {
                hasFirstAid = false;
                hasCpr = false;
            }

            // Cleared before filling so the table holds exactly these three entries.
            availabilityLabels.clear();
            availabilityLabels.put("available", "Available");
            availabilityLabels.put("notAvailable", "Not available");
            availabilityLabels.put("partiallyAvailable", "Not available some of the days");
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception propagates
        // as is, whatever its type.
        throw (T) thrown;
    }
}
