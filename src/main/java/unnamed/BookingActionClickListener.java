/*
 * Handles three buttons on BookingConfirmationActivity, chosen by kind: 0 opens card entry for a
 * result, 1 contacts support, and 2 opens the provider list to edit the current draft. target must
 * be that activity; any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.account.RendaRelManager;
import app.core.backup.flow.support.navigation.FlowNavigator;
import com.drarivia.common.ui.CollectCreditCardDetailsActivity;
import com.drarivia.ebuc.odbackupcare.ui.BookingConfirmationActivity;
import com.drarivia.ebuc.odbackupcare.ui.ProvidersListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BookingActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BookingActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                CollectCreditCardDetailsActivity.Companion companion = CollectCreditCardDetailsActivity.Companion;
                BookingConfirmationActivity fromActivity = (BookingConfirmationActivity)this.target;
                // The result comes back to the activity under its own credit-card request code.
                // The intent carries no extras.
                int requestCode =  fromActivity.getCreditCardRequestCode();
                if(companion == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(fromActivity, "fromActivity");
                fromActivity.startActivityForResult(new Intent(fromActivity, CollectCreditCardDetailsActivity.class), requestCode);
                break;
            case 1:
                FlowNavigator.contactSupport((BookingConfirmationActivity)this.target);
                break;
            case 2:
                ProvidersListActivity.ProvidersListLauncher launcher = ProvidersListActivity.companion;
                BookingConfirmationActivity activity = (BookingConfirmationActivity)this.target;
                RendaRelManager manager = RendaRelManager.getInstance();
                Intrinsics.checkNotNullExpressionValue(manager, "RendaRelManager.singleton()");
                // The draft id is sent as text, so id 42 goes as "42". getDraft must return a
                // draft, or this line throws a NullPointerException.
                String draftId = String.valueOf(manager.getDraft().id);
                // The provider list's result returns to this activity under its edit request code.
                int editRequestCode = ((BookingConfirmationActivity)this.target).getEditRequestCode();
                launcher.launch(activity, draftId, editRequestCode);
                break;
            default:
                throw null;
        }

    }
}
