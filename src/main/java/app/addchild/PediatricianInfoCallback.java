package app.addchild;

import app.http.cache.ResultCode;
import app.account.RendaRelManager.ResultCallback;
import app.resources.ComponentHolder;
import app.util.AppUtils;

import com.drarivia.cwservices.PediatricianInfoActivity;
import com.drarivia.cwservices.InfoListener;

public class PediatricianInfoCallback implements ResultCallback {
	public final InfoListener activityListener;

	public PediatricianInfoCallback(InfoListener activityListener) {
		this.activityListener = activityListener;
	}

	/**
	 * Only ResultCode.OK advances the flow, using the activity's own flow data and extras. Any
	 * other result shows the message in an error dialog.
	 */
	@Override public void onResult(ResultCode result, String message) {
		if (result == ResultCode.OK) {
			PediatricianInfoActivity activity = activityListener.activity;
			ComponentHolder.getComponent().navigateTo(activity, activity.childId, activity.childName);
		}
		else {
			AppUtils.showConfirmDialog("Error", message, "Ok", activityListener.activity);
		}
	}
}
