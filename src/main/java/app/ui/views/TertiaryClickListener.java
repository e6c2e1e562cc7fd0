/*
 * Forwards clicks to the mini card's fourthLabelClickListener, passing the clicked view unchanged.
 * When no listener is set, the click does nothing.
 */
package app.ui.views;

import android.view.View;

import com.drarivia.sdk.careui.views.ViewsBookingMiniCard;

public class TertiaryClickListener implements View.OnClickListener {
    public final ViewsBookingMiniCard card;

    @Override
    public void onClick(View view) {
        if (this.card.fourthLabelClickListener != null) {
            this.card.fourthLabelClickListener.onClick(view);
        }
    }

    public TertiaryClickListener(ViewsBookingMiniCard miniCard) {
        this.card = miniCard;
    }
}
