/*
 * Forwards clicks to the mini card's ctaClickListener, passing the clicked view unchanged. When no
 * listener is set, the click does nothing.
 */
package app.ui.views;

import android.view.View;

import com.drarivia.sdk.careui.views.ViewsBookingMiniCard;

public class PrimaryClickListener implements View.OnClickListener {
    public final ViewsBookingMiniCard card;

    @Override
    public void onClick(View view) {
        if (this.card.ctaClickListener != null) {
            this.card.ctaClickListener.onClick(view);
        }
    }

    public PrimaryClickListener(ViewsBookingMiniCard miniCard) {
        this.card = miniCard;
    }
}
