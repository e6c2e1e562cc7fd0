/*
 * Parses a service request from JSON: it works out a ServiceType from serviceType, the frequency
 * and the end date, then fills the pets and images lists from petDetails and images. hasImages
 * separately reports whether a booking's pet-care data has any image with a URL.
 */
package f.a.a.s.booking;

import app.util.AppUtils;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import lombok.SneakyThrows;
import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceRequest implements Serializable {

    public final ServiceType serviceType;
    public final ArrayList<Pet> pets = new ArrayList<Pet>();
    public final ArrayList<PetImage> images = new ArrayList<PetImage>();

    /**
     * WALKING_ONE_TIME and WALKING_RECURRING both come from the incoming "WALKING", and the
     * constructor below tells them apart.
     */
    public enum ServiceType {
        UNKNOWN("UNKNOWN"),
        BOARDING("BOARDING"),
        SITTING("SITTING"),
        WALKING_ONE_TIME("WALKING"),
        WALKING_RECURRING("WALKING"),
        GROOMING("GROOMING");

        ServiceType(String s) {
        }

    }

    /**
     * True as soon as one image has a non-empty URL; false for a null petCare, null images, or all
     * URLs empty.
     */
    public static boolean hasImages(Booking booking) {
        if(booking.petCare == null || booking.petCare.images == null)
            return false;
        for(PetImage petImage: booking.petCare.images)
            if(!TextUtils.isEmpty(petImage.imageUrl))
                return true;
        return false;
    }

    public ServiceRequest() {
        serviceType = ServiceType.UNKNOWN;
    }

    /**
     * Lombok's SneakyThrows lets the checked JSONException from getJSONObject escape without a
     * throws clause.
     */
    @SneakyThrows
    public ServiceRequest(JSONObject info, String freq, long endDate) {

        String typeString = info.optString("serviceType");
        ServiceType type = ServiceType.UNKNOWN;
        if (!TextUtils.isEmpty(typeString)) {
            // Matching ignores case, so "boarding" works; any other text leaves the type UNKNOWN.
            if (typeString.equalsIgnoreCase("BOARDING")) {
                type = ServiceType.BOARDING;
            } else if (typeString.equalsIgnoreCase("SITTING")) {
                type = ServiceType.SITTING;
            } else if (typeString.equalsIgnoreCase("WALKING")) {
                // Recurring only when a frequency is given and endDate is zero or less. Example:
                // freq "WEEKLY" with endDate 0 is recurring, while the same freq with endDate 5 is
                // one-time.
                if (TextUtils.isEmpty(freq) || endDate > 0) {
                    type = ServiceType.WALKING_ONE_TIME;
                } else {
                    type = ServiceType.WALKING_RECURRING;
                }
            } else if (typeString.equalsIgnoreCase("GROOMING")) {
                type = ServiceType.GROOMING;
            }
        }
        this.serviceType = type;

        String photoUrl = info.optString("photoUrl");
        double milesAway = info.optDouble("milesAway");

        JSONObject wkInfo = info.optJSONObject("petWalkingDetails");
        if (wkInfo != null && wkInfo.length() > 0) {
            String startDateStr = wkInfo.optString("start");
            String endDateStr = wkInfo.optString("end");
            Date startDate1 = AppUtils.parseDateWithTimeZone(startDateStr, false);
            Date endDate1 = AppUtils.parseDateWithTimeZone(endDateStr, false);
            String recurDays = wkInfo.optString("petWalkingPath");
        }

        JSONObject jobInfo = info.optJSONObject("jobDetails");

        if (jobInfo != null && jobInfo.length() > 0) {
            String startDateStr = jobInfo.optString("startDate");
            String endDateStr = jobInfo.optString("endDate");
            Date startDate1 = TextUtils.isEmpty(startDateStr) || startDateStr.equals("null") ? null : new Date(AppUtils.parseDate(startDateStr, "yyyy-MM-dd").getTime());
            Date endDate1 = TextUtils.isEmpty(endDateStr) || endDateStr.equals("null") ? null : new Date(AppUtils.parseDate(endDateStr, "yyyy-MM-dd").getTime());

            String startTime = jobInfo.optString("startTime");
            String endTime = jobInfo.optString("endTime");

            String days = jobInfo.optString("recurringDays");

        }

        JSONArray petDetails = info.optJSONArray("petDetails");

        if (petDetails != null && petDetails.length() > 0) {
            for (int i = 0; i < petDetails.length(); i++) {
                // Each entry must be a JSON object, or getJSONObject throws through SneakyThrows;
                // pets keep the array order.
                JSONObject pet = petDetails.getJSONObject(i);
                Pet newPet = new Pet(pet);
                pets.add(newPet);
            }
        }

        JSONArray images = info.optJSONArray("images");

        if (images != null && images.length() > 0) {
            for (int i = 0; i < images.length(); i++) {
                JSONObject imageInfo = images.getJSONObject(i);
                PetImage newPetImage = new PetImage(imageInfo);
                // this is needed because the local images array shadows the field.
                this.images.add(newPetImage);
            }
        }
    }


}
