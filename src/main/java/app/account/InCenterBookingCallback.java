/*
 * Finishes an in-center booking after card registration has returned. The constructor captures the
 * draft, dates, promo code and request scope. On VANTIV_SUCCESS, onResult builds a JSON payload
 * from the draft and the card details, posts it to /rendarel/booking/incenter/add, and reports the
 * outcome to the BookingCreatedCallback. Any other card result code goes straight to the listener
 * without a request, and the listener's first two arguments are always null.
 */
package app.account;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;

import f.a.a.s.card.VantivRequests;

public class InCenterBookingCallback implements VantivRequests.VantivCallback {
  public final RendaRelManager.BookingDraft booking;
  public final String startDate;
  public final String endDate;
  public final String promoCode;
  public final ListenerGroup requestScope;
  public final RendaRelManager.BookingCreatedCallback listener;

  public InCenterBookingCallback(RendaRelManager parent, String startDate, String endDate, String promoCode, RendaRelManager.BookingDraft booking, ListenerGroup requestScope, RendaRelManager.BookingCreatedCallback listener) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.promoCode = promoCode;
    this.booking = booking;
    this.requestScope = requestScope;
    this.listener = listener;
  }



  @Override
  public void onResult(String registrationId, String lastFourDigits, String firstSixDigits, ResultCode responseCode, String message) {
    if (responseCode == ResultCode.VANTIV_SUCCESS) {
      JSONObject payload = new JSONObject();
      JSONObject creditCard = new JSONObject();
      try {
        payload.put("startDate", startDate);
        payload.put("endDate", endDate);
        // promoCode is left out of the payload when it is null or empty.
        if (!TextUtils.isEmpty(promoCode))
          payload.put("promoCode", promoCode);
        payload.put("pickUpTime", booking.endTime);
        payload.put("dropOffTime", booking.startTime);
        JSONArray centerIds = new JSONArray();
        for (RendaRelManager.InCenterProvider provider : booking.inCenterProviders)
          centerIds.put("" + provider.centerNumber);
        JSONArray childIds = new JSONArray();
        for (RendaRelManager.Child child : booking.children)
          childIds.put(child.childId);
        payload.put("centerNumbers", centerIds);
        payload.put("childIds", childIds);
        payload.put("reasonForCare", booking.reasonForCare);
        // The card holder, expiry, registration id and digit fragments from the card callback are
        // sent only when validateCreditCard is set; otherwise creditCard holds just
        // validateCreditCard false.
        if (booking.creditCard.validateCreditCard) {
          creditCard.put("firstNameOnCard", booking.creditCard.firstName);
          creditCard.put("lastNameOnCard", booking.creditCard.lastName);
          creditCard.put("cardType", booking.creditCard.cardType);
          creditCard.put("billingZIP", booking.creditCard.billingZip);
          // The expiry month is the text before the first '/', and the year is the last two
          // characters, so a four-digit year is cut to two digits.
          creditCard.put("expirationMonth", booking.creditCard.expiration.substring(0, booking.creditCard.expiration.indexOf('/')));
          creditCard.put("expirationYear", booking.creditCard.expiration.substring(booking.creditCard.expiration.length() - 2));
          creditCard.put("validateCreditCard", booking.creditCard.validateCreditCard);
          creditCard.put("payPageResponseRegistrationId", registrationId);
          creditCard.put("lastFourDigits", lastFourDigits);
          creditCard.put("firstSixDigits", firstSixDigits);
          creditCard.put("usingVantivEprotectIframe", true);


        } else {
          creditCard.put("validateCreditCard", booking.creditCard.validateCreditCard);
        }
        payload.put("creditCard", creditCard);
      } catch (JSONException ex) {
        ex.printStackTrace();
      }
      new ApiRequest("/rendarel/booking/incenter/add", 0, payload.toString()).sendWithListener(requestScope, new ApiRequest.ResultCallback() {
        @Override
        public void onResult(JSONObject result, ResultCode responseCode, String title, String message) {
          // OK is reported with a null message; other codes carry the server's message.
          if (responseCode == ResultCode.OK) {
            listener.onResult(null, null, responseCode, null);
          } else {
            listener.onResult(null, null, responseCode, message);
          }
        }
      });
    } else {
      listener.onResult(null, null, responseCode, message);
    }
  }

}
