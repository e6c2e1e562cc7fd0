/*
 * Makes a link in review-claim text clickable: a tap opens the wrapped span's URL in
 * WebViewActivity, started from the given ReviewClaimActivity.
 */
package app.claim.ui;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.drarivia.ebuc.eicr.ui.ReviewClaimActivity;
import com.drarivia.sdk.careui.views.WebViewActivity;

public final class ReviewLinkSpan extends ClickableSpan {
    public final ReviewClaimActivity activity;
    public final URLSpan span;

    public ReviewLinkSpan(ReviewClaimActivity activity, URLSpan span) {
        this.activity = activity;
        this.span = span;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        // A null span passes a null URL rather than throwing; 0 is passed as the title resource
        // argument.
        WebViewActivity.startWithTitleRes(this.activity, this.span != null ? this.span.getURL() : null, 0);
    }
}
