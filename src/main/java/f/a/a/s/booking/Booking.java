/*
 * Models one booking built from server JSON, given either as a bare booking object or wrapped
 * under content.booking. The constructor maps the type, status and sub-status strings to enums,
 * parses the start and end dates into Date objects and "yyyy/MM/dd" display strings, and builds
 * nested Address, OtherPerson, ServiceRequest and Invoice objects. Missing required keys surface
 * as unchecked JSONException, while non-numeric ids or amounts are turned into ParseException. The
 * no-argument constructor builds a placeholder.
 */
package f.a.a.s.booking;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.mobile.core.entity.BaseEntity;
import app.util.AppUtils;

public class Booking extends BaseEntity implements Serializable {
  /**
   * Set from "subStatus"; any string not matched stays UNKNOWN.
   */
  public ProviderStatus subStatus;
  /**
   * Display strings in "yyyy/MM/dd" form; they stay null when the matching date is absent.
   */
  public String endDateFormatted;
  public BookingStatus status;
  public final double extendedBy;
  /**
   * True only when the pet-care service type is BOARDING or SITTING.
   */
  public final boolean boardingOrSitting;
  public String startTime;
  public BookingType type;

  public final long id;
  public final String messageThreadId;
  public String startDateFormatted;
  public Date startDate;
  public Date endDate;
  public final ServiceRequest petCare;
  public final OtherPerson otherPerson;
  /**
   * In the JSON constructor address, otherPerson and petCare are null when their objects are
   * missing, unlike the placeholder, which holds empty objects.
   */
  public final Address address;
  public final long recurringBookingId;
  public final String recurringDays;
  public String endTime;

  /**
   * Placeholder booking with UNKNOWN enums, zero ids and null dates. It holds empty Address,
   * OtherPerson and ServiceRequest objects instead of nulls.
   */
  public Booking() {
    id = 0;
    messageThreadId = "";
    type = BookingType.UNKNOWN;
    status = BookingStatus.UNKNOWN;
    subStatus = ProviderStatus.UNKNOWN;
    startDate = null;
    endDate = null;
    address = new Address();
    otherPerson = new OtherPerson();
    extendedBy = 0;
    new ArrayList<>();
    recurringDays = "";
    recurringBookingId = 0;
    petCare = new ServiceRequest();
    boardingOrSitting = false;
  }

  /**
   * super receives the JSON exactly as given, before any unwrapping of "content".
   */
  public Booking(JSONObject json) throws java.text.ParseException {
    super(json);

    try {
      JSONObject content = json.optJSONObject("content");
      // When wrapped, every later read uses content.booking, and a "content" object without
      // "booking" throws.
      if (content != null) {
        json = content.getJSONObject("booking");
      }
      Calendar cal = Calendar.getInstance();
      // The id is required; getLong throws JSONException when it is missing.
      id = json.getLong("id");

      // This local shadows the id field only for the invoice id check below.
      String id = json.optString("bookingInvoiceId");
      // Both "" and the literal text "null" count as absent here; the dates and extendedBy use the
      // same test.
      if (!(TextUtils.isEmpty(id) || id.equals("null"))) {
        // A non-numeric id fails the parse with a ParseException (see the end).
        long bookingId = Long.parseLong(id);
      }
      long jobId = json.optLong("jobId");
      messageThreadId = json.optString("messageThreadId");
      String messageId = json.optString("latestMessageId");
      // A missing or unrecognised type stays UNKNOWN; note that "VIDEO_CALL" maps to VIDEO.
      BookingType type = BookingType.UNKNOWN;
      String typeString = json.optString("type");
      if (!TextUtils.isEmpty(typeString)) {
        if (typeString.equals("IN_PERSON")) {
          type = BookingType.IN_PERSON;
        } else if (typeString.equals("PHONE")) {
          type = BookingType.PHONE;
        } else if (typeString.equals("JOB")) {
          type = BookingType.JOB;
        } else if (typeString.equals("VIDEO_CALL")) {
          type = BookingType.VIDEO;
        }
      }
      this.type = type;

      // A missing or unrecognised status stays UNKNOWN.
      BookingStatus status = BookingStatus.UNKNOWN;
      String statusString = json.optString("status");
      if (!TextUtils.isEmpty(statusString)) {
        if (statusString.equals("REQUESTED")) {
          status = BookingStatus.REQUESTED;
        } else if (statusString.equals("CONFIRMED")) {
          status = BookingStatus.CONFIRMED;
        } else if (statusString.equals("PAYMENT_REQUESTED")) {
          status = BookingStatus.PAYMENT_REQUESTED;
        } else if (statusString.equals("PAYMENT_SUBMITTED")) {
          status = BookingStatus.PAYMENT_SUBMITTED;
        } else if (statusString.equals("REVIEW_REQUESTED")) {
          status = BookingStatus.REVIEW_REQUESTED;
        } else if (statusString.equals("REVIEW_SENT")) {
          status = BookingStatus.REVIEW_SENT;
        } else if (statusString.equals("DECLINED")) {
          status = BookingStatus.DECLINED;
        } else if (statusString.equals("CANCELLED")) {
          status = BookingStatus.CANCELLED;
        } else if (statusString.equals("FULFILLED")) {
          status = BookingStatus.FULFILLED;
        } else if (statusString.equals("TERMINATED")) {
          status = BookingStatus.TERMINATED;
        } else if (statusString.equals("UNFULFILLED")) {
          status = BookingStatus.UNFULFILLED;
        } else if (statusString.equals("PAST_DATE")) {
          status = BookingStatus.PAST_DATE;
        }
      }
      this.status = status;
      ProviderStatus providerStatus = ProviderStatus.UNKNOWN;
      // A missing or unrecognised sub-status stays UNKNOWN; "UPLOAD_PHOTO" maps to TAKE_PHOTO.
      String subStatus = json.optString("subStatus");
      if (!TextUtils.isEmpty(subStatus)) {
        if (subStatus.equals("STARTING_SOON")) {
          providerStatus = ProviderStatus.STARTING_SOON;
        } else if (subStatus.equals("CALL_NOW")) {
          providerStatus = ProviderStatus.CALL_NOW;
        } else if (subStatus.equals("PROVIDER_ON_THE_WAY")) {
          providerStatus = ProviderStatus.PROVIDER_ON_THE_WAY;
        } else if (subStatus.equals("PROVIDER_RUNNING_LATE")) {
          providerStatus = ProviderStatus.PROVIDER_RUNNING_LATE;
        } else if (subStatus.equals("IN_PROGRESS")) {
          providerStatus = ProviderStatus.IN_PROGRESS;
        } else if (subStatus.equals("PAYMENT_PENDING")) {
          providerStatus = ProviderStatus.PAYMENT_PENDING;
        } else if (subStatus.equals("NOT_AVAILABLE")) {
          providerStatus = ProviderStatus.NOT_AVAILABLE;
        } else if (subStatus.equals("PAYMENT_RECEIPT")) {
          providerStatus = ProviderStatus.PAYMENT_RECEIPT;
        } else if (subStatus.equals("FEEDBACK_PENDING")) {
          providerStatus = ProviderStatus.FEEDBACK_PENDING;
        } else if (subStatus.equals("REVIEW_PENDING")) {
          providerStatus = ProviderStatus.REVIEW_PENDING;
        } else if (subStatus.equals("START_WALK")) {
          providerStatus = ProviderStatus.START_WALK;
        } else if (subStatus.equals("END_WALK")) {
          providerStatus = ProviderStatus.END_WALK;
        } else if (subStatus.equals("UPLOAD_PHOTO")) {
          providerStatus = ProviderStatus.TAKE_PHOTO;
        }
      }
      this.subStatus = providerStatus;

      String subStatusString = json.optString("subStatusString");
      if (!TextUtils.isEmpty(subStatusString)) {
        if (!subStatusString.equals("null")) {
        }
      }
      String description = json.optString("description");
      String note = json.optString("note");
      int hourlyRate = json.optInt("hourlyRate");
      String lastUpdatedDateString = json.optString("lastUpdated");
      String startDateString = json.optString("startDate");
      String endDateString = json.optString("endDate");
      // lastUpdated is parsed through AppUtils.parseEstDate only when it is present and not
      // "null".
      if (!(TextUtils.isEmpty(lastUpdatedDateString) || lastUpdatedDateString.equals("null"))) {
        Date lastUpdated = AppUtils.parseEstDate(lastUpdatedDateString);
        Date lastUpdatedDate = new Date(lastUpdated.getTime());
      }
      // Dates use the "yyyy-MM-dd" pattern; an absent or "null" value leaves the field null
      // instead of parsing.
      startDate = !(TextUtils.isEmpty(startDateString) || startDateString.equals("null")) ? new Date(AppUtils.parseDate(startDateString, "yyyy-MM-dd").getTime()) : null;
      endDate = !(TextUtils.isEmpty(endDateString) || endDateString.equals("null")) ? new Date(AppUtils.parseDate(endDateString, "yyyy-MM-dd").getTime()) : null;

      // One Calendar is reused for both dates, and each date is reformatted from "yyyy-MM-dd"
      // input into "yyyy/MM/dd" text.
      SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
      if (startDate != null) {
        cal.setTime(startDate);
        startDateFormatted = format.format(cal.getTime());
      }

      startTime = json.optString("startTime");
      if (endDate != null) {
        cal.setTime(endDate);
        endDateFormatted = format.format(cal.getTime());
      }

      endTime = json.optString("endTime");
      boolean insuranceReady = json.optBoolean("insuranceReady", false);

      // A booking that ends at "0:0" on a later day than it starts is folded back to end on the
      // start date at "24:00". For example, start day 1, end day 2 and endTime "0:0" give endDate
      // equal to startDate with endTime "24:00". A non-null endDateFormatted and a non-empty
      // startDateFormatted mean both dates were parsed.
      if (endDateFormatted != null && !TextUtils.isEmpty(startDateFormatted)
          && !startDateFormatted.equals(endDateFormatted) && endTime.equals("0:0")){
        endDate = startDate;
        endTime = "24:00";
      }

      // Address is null when the JSON has no "address" object.
      address = json.optJSONObject("address") != null ? new Address(json.optJSONObject("address")) : null;

      JSONObject otherPersonJson = json.optJSONObject("otherPerson");
      otherPerson = otherPersonJson != null ? new OtherPerson(otherPersonJson) : null;

      boolean withOtherSeeker = json.optBoolean("withOtherSeeker", false);
      String phoneNumber = json.optString("phoneInterviewNumber");
      String extendedByString = json.optString("extendedBy");
      // A missing or "null" value gives 0.0, and non-numeric text fails the parse.
      extendedBy = !TextUtils.isEmpty(extendedByString) && !extendedByString.equals("null") ? Double.parseDouble(extendedByString) : 0.0;

      String paymentType = json.optString("paymentType");
      if (!TextUtils.isEmpty(paymentType)) {
        if (paymentType.equals("CASH")) {
        } else if (paymentType.equals("CREDIT_CARD")) {
        }
      }

      JSONObject providerTraveling = json.optJSONObject("providerTraveling");
      if (providerTraveling != null) {
        double latitude = providerTraveling.optDouble("latitude");
        double longitude = providerTraveling.optDouble("longitude");
        double estimatedTimeOfArrival = providerTraveling.optDouble("estimatedTimeOfArrival");
      }

      // A present invoice is parsed through Invoice, whose JSON errors also escape unchecked.
      JSONObject invoiceJson = json.optJSONObject("invoice");
      Invoice invoice = null;
      if (invoiceJson != null) {
        invoice = new Invoice(invoiceJson);
      }

      recurringDays = json.optString("recurringDays");
      recurringBookingId = json.optLong("recurringBookingId");
      JSONObject petCareJson = json.optJSONObject("petCare");

      // The recurrence values are passed into ServiceRequest; optLong makes recurringBookingId 0
      // when it is absent.
      petCare = petCareJson != null ? new ServiceRequest(petCareJson, recurringDays, recurringBookingId) : null;
      boardingOrSitting = petCare != null && (petCare.serviceType == ServiceRequest.ServiceType.BOARDING
              || petCare.serviceType == ServiceRequest.ServiceType.SITTING);

      if (petCare != null) {
        if (TextUtils.isEmpty(recurringDays)) {
        } else {
          if (recurringBookingId < 0) {
          } else if (recurringBookingId == 0) {
          } else {
          }
        }
      }
    } catch (JSONException e) {
      // The checked JSONException escapes undeclared as-is.
      throw sneakyThrow(e);
    } catch (NumberFormatException e) {
      // Reported like a bad date, so callers mark the response invalid.
      throw new java.text.ParseException(e.getMessage(), 0);
    }
  }

  /**
   * Returns the imageUrl of the first pet in petCare.pets that has a non-empty one, or "" when
   * there is no petCare or no pet has an image URL.
   */
  public String getFirstPetCareNote() {
    if (petCare != null) {
      for (Pet pet : petCare.pets) {
        if (!TextUtils.isEmpty(pet.imageUrl)) {
          return pet.imageUrl;
        }
      }
    }
    return "";
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
