/*
 * Holds the other party of a booking. The JSON constructor uses optLong/optString, so a missing
 * key gives 0 or an empty string. The no-argument constructor sets those same empty values.
 */
package f.a.a.s.booking;

import java.io.Serializable;

import app.caregiver.CareType;
import org.json.JSONObject;

public class OtherPerson implements Serializable {
    public final long memberId;
    public final String displayName;
    public final String imageUrl;
    public final String phoneNumber;

    public OtherPerson() {
        this.memberId = 0L;
        this.displayName = "";
        this.imageUrl = "";
        this.phoneNumber = "";
    }

    public OtherPerson(JSONObject caregiver) {
        this.memberId = caregiver.optLong("memberId");
        CareType.fromCode(caregiver.optString("serviceId"));
        this.displayName = caregiver.optString("displayName");
        this.imageUrl = caregiver.optString("imageURL");
        this.phoneNumber = caregiver.optString("phoneNumber");
    }
}
