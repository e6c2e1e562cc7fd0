/*
 * Forwards clicks to the mini card's cta2ClickListener, passing the clicked view unchanged. When
 * no listener is set, the click does nothing.
 */
package app.ui.views;

import android.view.View;

import com.drarivia.sdk.careui.views.ViewsBookingMiniCard;

public class SecondaryClickListener implements View.OnClickListener {
    public final ViewsBookingMiniCard card;

    @Override
    public void onClick(View view) {
        if (this.card.cta2ClickListener != null) {
            this.card.cta2ClickListener.onClick(view);
        }
    }

    public SecondaryClickListener(ViewsBookingMiniCard miniCard) {
        this.card = miniCard;
    }
}
