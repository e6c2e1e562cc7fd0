package app.addchild;

import app.http.cache.ResultCode;
import app.account.ResultCallback;
import app.util.AppUtils;

import com.drarivia.cwservices.PediatricianInfoActivity;
import com.drarivia.cwservices.PediatricianInfoActivity.InfoListener;

public class PediatricianInfoCallback implements ResultCallback {
	public final PediatricianInfoActivity.InfoListener activityListener;

	public PediatricianInfoCallback(InfoListener activityListener) {
		this.activityListener = activityListener;
	}

	/**
	 * Only ResultCode.OK advances the flow, using the activity's own flow data and extras. Any
	 * other result passes the message to u.z.z_2.s0.
	 */
	@Override public void onResult(ResultCode result, String message) {
		if (result == ResultCode.OK) {
			PediatricianInfoActivity activity = activityListener.activity;
			AppUtils.navigator.continueFlow(activity, activity.flowData, activity.flowExtras);
		}
		else {
			AppUtils.showConfirmDialog("Error", message, "Ok", activityListener.activity);
		}
	}
}
