package f.a.a.s.card;

import org.json.JSONObject;

import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import com.mobile.app.feature.card.VantivClient;

/**
 * Turns a card into a paypage registration id at the card processor before a booking is made.
 * Only the card number and security code leave the app, and only to the processor.
 */
public class VantivRequests {

    public interface VantivCallback {
        void onResult(String registrationId, String lastFourDigits, String fractionalCardNumber, ResultCode resultCode, String message);
    }

    public static void submitCard(String cardNumber, String securityCode, final VantivCallback callback, ListenerGroup group) {
        VantivClient.VantivRequest request = new VantivClient.VantivRequest();
        request.addStringParam(request.params2, "accountNumber", cardNumber);
        request.addStringParam(request.params2, "cvv2", securityCode);
        group.add(request);
        new VantivRequestTask(request, group, new VantivClient.VantivResponseListener() {
            @Override
            public void onResult(JSONObject response, ResultCode resultCode, String errorTitle, String errorMessage) {
                if (response == null) {
                    callback.onResult(null, null, null, resultCode, errorMessage);
                } else {
                    callback.onResult(response.optString("paypageRegistrationId"), response.optString("lastFour"), response.optString("firstSix"), resultCode, errorMessage);
                }
            }
        }).execute();
    }
}
