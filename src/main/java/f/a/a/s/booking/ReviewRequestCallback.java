/*
 * Handles the reply to a review request. On OK it reads the booking out of data field by field,
 * and any JSONException, ParseException or NumberFormatException turns the code into
 * INVALID_SERVER_RESPONSE. It ends with a timed dialog on the marker's activity: the success
 * message while the code is still OK, the failure message otherwise.
 */
package f.a.a.s.booking;

import app.R;
import android.app.Activity;
import android.text.TextUtils;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReviewRequestCallback implements ApiRequest.ResultCallback {
    /**
     * Supplies the activity for the final dialog; a null activity means no dialog is shown.
     */
    public final BookingManager.BucMarker host;

    public ReviewRequestCallback(BookingManager.BucMarker host) {
        this.host = host;
    }

    @Override
    public void onResult(JSONObject jsonObject, ResultCode code, String tag, String message) {
        ServiceRequest petCare;
        Long bookingInvoiceId;
        // Any other code skips parsing and goes straight to the failure message.
        if (code == ResultCode.OK) {
            try {
                // The booking is parsed only to validate the response.
                JSONObject threadSnippet = jsonObject.getJSONObject("data");
                String contentType = threadSnippet.optString("contentType");
                if (!TextUtils.isEmpty(contentType) && !contentType.equals("booking") && !contentType.equals("video") && !contentType.equals("audio") && !contentType.equals("image") && !contentType.equals("careChat") && !contentType.equals("caDialogue") && !contentType.equals("jobApplication") && !contentType.equals("job") && contentType.equals("media")) {
                }
                // Two shapes are accepted: when data has a content object the booking must sit at
                // content.booking, as in {"content":{"booking":{...}}}; otherwise data itself is
                // the booking.
                JSONObject bookingJson = threadSnippet.optJSONObject("content");
                if (bookingJson != null) {
                    bookingJson = bookingJson.getJSONObject("booking");
                } else {
                    bookingJson = threadSnippet;
                }
                Calendar calendar = Calendar.getInstance();
                // id is required: a missing or non-numeric id throws and the reply counts as
                // invalid.
                long id = bookingJson.getLong("id");
                String bookingInvoiceIdString = bookingJson.optString("bookingInvoiceId");
                // An empty bookingInvoiceId or the literal text null is skipped; any other text
                // must parse as a long, so 123 passes while 12a throws NumberFormatException.
                if (!TextUtils.isEmpty(bookingInvoiceIdString) && !bookingInvoiceIdString.equals("null")) {
                    bookingInvoiceId = Long.valueOf(Long.parseLong(bookingInvoiceIdString));
                }
                // The opt readers do not throw; absent fields give 0, empty text or false.
                long jobId = bookingJson.optLong("jobId");
                String messageThreadId = bookingJson.optString("messageThreadId");
                String latestMessageId = bookingJson.optString("latestMessageId");
                String type = bookingJson.optString("type");
                if (!TextUtils.isEmpty(type) && !type.equals("IN_PERSON") && !type.equals("PHONE") && !type.equals("JOB") && type.equals("VIDEO_CALL")) {
                }
                String status = bookingJson.optString("status");
                if (!TextUtils.isEmpty(status) && !status.equals("REQUESTED") && !status.equals("CONFIRMED") && !status.equals("PAYMENT_REQUESTED") && !status.equals("PAYMENT_SUBMITTED") && !status.equals("REVIEW_REQUESTED") && !status.equals("REVIEW_SENT") && !status.equals("DECLINED") && !status.equals("CANCELLED") && !status.equals("FULFILLED") && !status.equals("TERMINATED") && !status.equals("UNFULFILLED") && status.equals("PAST_DATE")) {
                }
                String subStatus = bookingJson.optString("subStatus");
                if (!TextUtils.isEmpty(subStatus) && !subStatus.equals("STARTING_SOON") && !subStatus.equals("CALL_NOW") && !subStatus.equals("PROVIDER_ON_THE_WAY") && !subStatus.equals("PROVIDER_RUNNING_LATE") && !subStatus.equals("IN_PROGRESS") && !subStatus.equals("PAYMENT_PENDING") && !subStatus.equals("NOT_AVAILABLE") && !subStatus.equals("PAYMENT_RECEIPT") && !subStatus.equals("FEEDBACK_PENDING") && !subStatus.equals("REVIEW_PENDING") && !subStatus.equals("START_WALK") && !subStatus.equals("END_WALK") && subStatus.equals("UPLOAD_PHOTO")) {
                }
                String subStatusString = bookingJson.optString("subStatusString");
                if (!TextUtils.isEmpty(subStatusString) && !subStatusString.equals("null")) {
                }
                String description = bookingJson.optString("description");
                String note = bookingJson.optString("note");
                int hourlyRate = bookingJson.optInt("hourlyRate");
                String updatedAt = bookingJson.optString("lastUpdated");
                String startDateString = bookingJson.optString("startDate");
                String endDateString = bookingJson.optString("endDate");
                // lastUpdated is parsed only when present and not the text null.
                if (!TextUtils.isEmpty(updatedAt) && !updatedAt.equals("null")) {
                    Date date = new Date(AppUtils.parseEstDate(updatedAt).getTime());
                }
                // Start and end dates must be yyyy-MM-dd when present; empty text or the text null
                // gives a null Date.
                Date startDate = (TextUtils.isEmpty(startDateString) || startDateString.equals("null")) ? null : new Date(AppUtils.parseDate(startDateString, "yyyy-MM-dd").getTime());
                Date endDate = (TextUtils.isEmpty(endDateString) || endDateString.equals("null")) ? null : new Date(AppUtils.parseDate(endDateString, "yyyy-MM-dd").getTime());
                // Present dates are re-formatted as yyyy/MM/dd through the one Calendar; a null
                // date gives a null day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                String startDay;
                if (startDate != null) {
                    calendar.setTime(startDate);
                    startDay = sdf.format(calendar.getTime());
                } else {
                    startDay = null;
                }
                String startTime = bookingJson.optString("startTime");
                String endDay;
                if (endDate != null) {
                    calendar.setTime(endDate);
                    endDay = sdf.format(calendar.getTime());
                } else {
                    endDay = null;
                }
                String endTime = bookingJson.optString("endTime");
                boolean insuranceReady = bookingJson.optBoolean("insuranceReady");
                if (endDay != null && !TextUtils.isEmpty(startDay) && !startDay.equals(endDay) && endTime.equals("0:0")) {
                }
                // Address, OtherPerson and Invoice are built only when their objects exist;
                // otherwise the value is null.
                Address address = bookingJson.optJSONObject("address") != null ? new Address(bookingJson.optJSONObject("address")) : null;
                JSONObject otherPersonJson = bookingJson.optJSONObject("otherPerson");
                OtherPerson otherPerson = otherPersonJson != null ? new OtherPerson(otherPersonJson) : null;
                boolean withOtherSeeker = bookingJson.optBoolean("withOtherSeeker");
                String phoneInterviewNumber = bookingJson.optString("phoneInterviewNumber");
                String extendedBy = bookingJson.optString("extendedBy");
                // extendedBy must be numeric when given: 1.5 gives 1.5, while abc throws
                // NumberFormatException and makes the reply invalid.
                Double extendedByDouble = (TextUtils.isEmpty(extendedBy) || extendedBy.equals("null")) ? null : Double.valueOf(Double.parseDouble(extendedBy));
                String paymentType = bookingJson.optString("paymentType");
                if (!TextUtils.isEmpty(paymentType) && !paymentType.equals("CASH") && paymentType.equals("CREDIT_CARD")) {
                }
                // providerTraveling is optional, and optDouble returns NaN for absent values
                // instead of throwing.
                JSONObject providerTravelingJson = bookingJson.optJSONObject("providerTraveling");
                if (providerTravelingJson != null) {
                    providerTravelingJson.optDouble("latitude");
                    providerTravelingJson.optDouble("longitude");
                    providerTravelingJson.optDouble("estimatedTimeOfArrival");
                }
                JSONObject invoiceJson = bookingJson.optJSONObject("invoice");
                Invoice invoice = invoiceJson != null ? new Invoice(invoiceJson) : null;
                String recurringDays = bookingJson.optString("recurringDays");
                long recurringBookingId = bookingJson.optLong("recurringBookingId");
                JSONObject petCareJson = bookingJson.optJSONObject("petCare");
                // ServiceRequest gets the recurring fields together with its own JSON object.
                if (petCareJson != null) {
                    petCare = new ServiceRequest(petCareJson, recurringDays, recurringBookingId);
                } else {
                    petCare = null;
                }
                // All three flags are false without a petCare object; isRecurring also needs
                // non-empty recurringDays.
                boolean isBoardingBooking = petCare != null && petCare.serviceType == ServiceRequest.ServiceType.BOARDING;
                boolean isSittingBooking = petCare != null && petCare.serviceType == ServiceRequest.ServiceType.SITTING;
                boolean isRecurring = petCare != null && !TextUtils.isEmpty(recurringDays);
            } catch (ParseException | JSONException | NumberFormatException e) {
                code = ResultCode.INVALID_SERVER_RESPONSE;
            }
        }
        Activity currentActivity = this.host.activity;
        if (currentActivity != null) {
            // The dialog has an empty title; the message is a string resource chosen by the final
            // code.
            AppUtils.showTimedDialog("", currentActivity.getString(code == ResultCode.OK ? R.string.review_request_success_msg : R.string.review_request_failure_msg), this.host.activity);
        }
    }
}
