/*
 * Fills the address screen from the fetched account on an OK result. It stores the session and the
 * zip, then writes address line one, line two and a combined city, state and zip line. Other
 * results change nothing on the screen.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.WpsAddressSelectActivity;

import app.mobile.main.account.AccountManager;
import app.http.cache.ResultCode;

public class WpsAddressDetailsCallback implements AccountManager.AccountCallback {
    public final WpsAddressSelectActivity activity;

    public WpsAddressDetailsCallback(WpsAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AccountManager.Account session, ResultCode result, String errMsg) {
        if (result == ResultCode.OK) {
            this.activity.session = session;
            this.activity.addressLine1.setText(session.addressLine1);
            // Line two keeps its previous text when the value is null or the literal text "null",
            // in any letter case.
            if (!(session.addressLine2 == null || session.addressLine2.equalsIgnoreCase("null"))) {
                this.activity.addressLine2.setText(session.addressLine2);
            }
            this.activity.zip = session.zip;
            // For example, city Austin, state TX and zip 78701 show as "Austin, TX, 78701".
            this.activity.cityStateZip.setText(session.city + ", " + session.state + ", " + session.zip);
        }
    }
}
