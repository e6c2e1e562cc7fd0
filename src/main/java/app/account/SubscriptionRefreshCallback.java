/*
 * Handles the subscription refresh response. On OK it feeds the data to the push handlers and
 * resets the booking reminders. On ACCOUNT_CLOSED it ends the session and shows the account-closed
 * notice. Every other code is ignored.
 */
package app.account;

import f.a.a.s.booking.BookingManager;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;
import app.resources.BaseApplication;
import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refreshes the subscription data on success and clears the session when the account is closed.
 */
public class SubscriptionRefreshCallback implements ApiRequest.ResultCallback {

	public final UserSession profile;

	public SubscriptionRefreshCallback(UserSession profile) {
		this.profile = profile;
	}

	@Override
	public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
		if (resultCode == ResultCode.OK) {
			// Nothing is processed while BaseApplication.currentState is null.
			if (BaseApplication.currentState == null)
				return;
			try {
				JSONObject data = response.getJSONObject("data");
				// When the payment info is absent, its handler still runs, with an empty object.
				if (data.optJSONObject("subscriptionPaymentInfo") == null) {
					JSONObject emptyData = new JSONObject();
					PushDispatcher.getInstance().invokeHandler("subscriptionPaymentInfo", emptyData);

				}
				// Pending backup is flagged and reminders are cleared before the data is
				// dispatched, and the next reminder is shown only after dispatch.
				BookingManager manager = BookingManager.getInstance();
				manager.backUpPending = true;
				manager.reminders.clear();
				PushDispatcher.getInstance().dispatchToHandlers(data);
				BookingManager.getInstance().showNextReminder();
			} catch (JSONException e) {
			}
		} else if (resultCode == ResultCode.ACCOUNT_CLOSED) {
			// The session is cleared before the notice is shown.
			profile.clearSession();
			AppUtils.showAccountClosed();
		}
	}

}
