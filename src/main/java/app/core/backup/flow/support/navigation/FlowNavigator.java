package app.core.backup.flow.support.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.account.RendaRelManager;

/** Navigation out of the booking flow: contact support dials the member's employer support line. */
public final class FlowNavigator {
    private FlowNavigator() {
    }

    public static void contactSupport(Activity activity) {
        String phone = RendaRelManager.getInstance().memberProfile.employer.supportPhone;
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
