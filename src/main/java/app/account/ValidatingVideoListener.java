package app.account;

import app.R;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.media.BaseVideoFragment;
import app.util.AppUtils;

import org.json.JSONObject;

/**
 * Shows an error dialog when the video validation request fails
 */
public final class ValidatingVideoListener implements ApiRequest.ResultCallback {
    /**
     * Must be a VideoOwner, since it is cast in onResult.
     */
    public final BookingMarker owner;

    public ValidatingVideoListener(BookingMarker owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
        BaseVideoFragment owner = (BaseVideoFragment) this.owner;
        // Success shows nothing. Only a non-OK code opens a dialog, with the message passed as
        // its second argument.
        if (resultCode != ResultCode.OK) {
            // display error message
            AppUtils.showInfoDialog(owner.getString(R.string.validating_video_view_failed), message, owner.getActivity());
        }
    }
}
