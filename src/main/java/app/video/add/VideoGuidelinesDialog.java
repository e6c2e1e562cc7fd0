/*
 * Dialog on BottomSheetDialogBase that shows video guidelines with a tappable "Safety Center"
 * phrase and a button that closes it. It supplies video_guide_lines_layout as its content.
 * bindContent turns the safety_center_text HTML resource into plain text and marks the phrase as
 * an underlined link in pl_link_color. A tap on the link logs the SafetyCenter screen and opens
 * the configured safety center URL in a WebViewActivity. The CTA button dismisses the dialog.
 */
package app.video.add;

import app.util.AppUtils;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.drarivia.patternlib.LinkEnabledTextView;

import app.R;
import app.drawables.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.resources.BaseApplication;
import app.caregiver.AnalyticsUtils;
import app.solvera.BottomSheetDialogBase;
import com.drarivia.sdk.careui.views.WebViewActivity;

public final class VideoGuidelinesDialog extends BottomSheetDialogBase {
    @Override
    public void onCleanup() {
    }

    public VideoGuidelinesDialog() {
        super();
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(LayoutIds.video_guide_lines_layout, (ViewGroup) null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…guide_lines_layout, null)");
        return inflate;
    }

    @Override
    public void bindContent(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        LinkEnabledTextView linkEnabledTextView = (LinkEnabledTextView) view.findViewById(ViewIds.safetyCenterText);
        linkEnabledTextView.setOnTextLinkClickListener(new LinkEnabledTextView.OnTextLinkClickListener() {
            @Override
            public final void onLinkClick(View linkView, String link) {
                AnalyticsUtils.trackScreen("SafetyCenter");
                // requireActivity() throws if the dialog is no longer attached when the link is
                // tapped; the tapped link text is passed along with the URL from the app settings.
                WebViewActivity.startWithTitleString(VideoGuidelinesDialog.this.requireActivity(), BaseApplication.getAppSettings().config.safetyCenterUrl, link, false);
            }
        });
        linkEnabledTextView.setUnderlineFlag(true);
        // toString() on the parsed HTML keeps only the characters and drops any styling, so the
        // link comes from the listed phrase and not from markup in the resource.
        linkEnabledTextView.setLinkedText(androidx.core.text.HtmlCompat.fromHtml(getString(R.string.safety_center_text), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                kotlin.collections.CollectionsKt.arrayListOf(new String[]{"Safety Center"}));
        linkEnabledTextView.setLinkColor(ContextCompat.getColor(requireContext(), ColorIds.pl_link_color));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linkEnabledTextView, "safetyCenterView");
        MovementMethod movementMethod = linkEnabledTextView.getMovementMethod();
        // Installs LinkMovementMethod only when no such method is already set and links are
        // clickable, so taps reach the link without replacing an existing method.
        if ((movementMethod == null || !(movementMethod instanceof LinkMovementMethod)) && linkEnabledTextView.getLinksClickable()) {
            linkEnabledTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        ((Button) view.findViewById(ViewIds.videoGuidelinesCTA)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View button) {
                VideoGuidelinesDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
