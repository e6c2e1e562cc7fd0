/*
 * Opens the add-claim screen when the bound view is clicked, by passing the stored MyClaimActivity
 * to AddAClaimActivity.Companion.launch.
 */
package app.claim.ui;

import android.view.View;

import com.drarivia.ebuc.eicr.ui.AddAClaimActivity;
import com.drarivia.ebuc.eicr.ui.MyClaimActivity;

public final class AddClaimClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AddAClaimActivity.Companion.launch(this.holder);
    }

    public AddClaimClickListener(MyClaimActivity holder) {
        this.holder = holder;
    }

    public final MyClaimActivity holder;
}
