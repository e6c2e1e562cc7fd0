package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.WpsAddressSelectActivity;

import app.account.RendaRelManager;
import app.rendarel.flow.RendaRelHandler;
import app.resources.ComponentHolder;
import app.http.cache.ResultCode;

/**
 * After a profile refetch, continues the booking flow from the address screen.
 */
public class WpsNavigationCallback implements RendaRelManager.ProfileCallback {
    public final WpsAddressSelectActivity activity;

    public WpsNavigationCallback(WpsAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(RendaRelManager.MemberProfile profile, ResultCode result, String errMsg) {
        // Failures leave the user on this screen. The shared handler must be a RendaRelHandler,
        // or the cast throws.
        if (result == ResultCode.OK) {
            ((RendaRelHandler) ComponentHolder.getComponent()).getNavigator().navigate(this.activity, 0, "");
        }
    }
}
