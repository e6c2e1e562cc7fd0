/*
 * Dialog fragment that shows a text tooltip bubble anchored to a view. showAt must set the
 * placement and the anchor's screen position before onCreateView runs, because the layout choice
 * and padding read them. onCreateView builds a full-screen wrapper whose padding places the
 * bubble, two thirds of the screen wide, near that anchor. A tap on the wrapper dismisses the
 * dialog, and onStart turns off the background dim.
 */
package app.resources3;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.drarivia.patternlib.LinkEnabledTextView;

import app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TooltipFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Where the bubble sits relative to the anchor. TOP_RIGHT selects its own layout, and only
     * BOTTOM_LEFT gets computed padding.
     */
    public enum Placement {
        TOP_LEFT(0), TOP_RIGHT(1), BOTTOM_LEFT(2), BOTTOM_RIGHT(3);

        Placement(int value) {
        }
    }

    public View tooltipView;
    public String text;
    /**
     * Anchor point in screen pixels as filled by showAt: x is the anchor's horizontal center and y
     * is its top edge.
     */
    public int[] anchorLocation = new int[2];
    public TooltipHandle callback = null;
    public View.OnClickListener clickListener;
    public List<String> links = new ArrayList<>();
    public TextLinkListener textLinkListener;
    /**
     * Used when the fragment is shown without going through showAt.
     */
    public Placement position = Placement.BOTTOM_LEFT;

    public static class TooltipHandle {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the Tooltip style themes the dialog window.
        setStyle(STYLE_NO_TITLE, StyleIds.Tooltip);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dim amount of 0 leaves the content behind the tooltip undimmed.
        windowParams.dimAmount = 0;
        window.setAttributes(windowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only TOP_RIGHT has a separate layout; the other three placements share tool_tip.
        tooltipView = inflater.inflate((position == Placement.TOP_RIGHT) ? LayoutIds.tooltip_topright : LayoutIds.tool_tip, null);

        ViewGroup wrapperContainer = (ViewGroup) tooltipView.findViewById(ViewIds.container);
        ViewGroup.LayoutParams wrapperParams = wrapperContainer.getLayoutParams();
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // The wrapper covers the whole screen, so taps outside the bubble land on it and dismiss
        // the dialog.
        wrapperParams.width = screenWidth;
        wrapperParams.height = screenHeight;
        wrapperContainer.setLayoutParams(wrapperParams);

        final ViewGroup parent = (ViewGroup) tooltipView.findViewById(ViewIds.parent);
        LinkEnabledTextView label = (LinkEnabledTextView) parent.findViewById(ViewIds.text1);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();

        // Bubble width is 66 percent of screen width, truncated; a 1080 px screen gives 712 px.
        params.width = (int) ((double) getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.66);
        parent.setLayoutParams(params);


        ViewGroup arrow = (ViewGroup) tooltipView.findViewById(ViewIds.arrow_container);
        ViewGroup.LayoutParams arrowParams = arrow.getLayoutParams();
        // The arrow row matches the bubble width, so its left padding is measured from the
        // bubble's left edge.
        arrowParams.width = params.width;


        // Placements other than BOTTOM_LEFT get no padding and stay where the layout puts them.
        if (this.position == Placement.BOTTOM_LEFT) {
            // If a bubble starting at the anchor x would run past the right edge, it is shifted
            // left to end one padding dimension short of the edge. For example, screen 1080, width
            // 712 and anchor x 600 overflow (1312), so offsetLeft is 368 minus that padding.
            if (anchorLocation[0] + params.width > screenWidth) {
                int offsetLeft = (screenWidth - params.width) - getActivity().getResources().getDimensionPixelSize(R.dimen.xlb_padding_right);

                // Falls back to a small fixed inset when the shift would reach past the left edge.
                if (offsetLeft < 0) {
                    offsetLeft = getActivity().getResources().getDimensionPixelSize(R.dimen.navigation_item_padding);
                }

                // Bottom padding lifts the bubble above the anchor: screen height minus anchor
                // top, plus status bar height and a padding dimension. For example, 1920 - 1200 +
                // 63 gives 783 before the padding is added.
                int offsetBottom = screenHeight - anchorLocation[1] + getStatusBarHeight();
                offsetBottom += getActivity().getResources().getDimensionPixelSize(R.dimen.navigation_item_padding);
                wrapperContainer.setPadding(offsetLeft, 0, 0, offsetBottom);

                // Padding the arrow by the anchor x relative to the shifted bubble keeps it
                // pointing at the anchor.
                arrow.setPadding(anchorLocation[0] - offsetLeft, 0, 0, 0);
            } else {
                // Without overflow, the bubble's left edge sits at the anchor's center and the
                // arrow keeps its default padding.
                int offsetLeft = anchorLocation[0];
                int offsetBottom = screenHeight - anchorLocation[1] + getStatusBarHeight();
                offsetBottom += getActivity().getResources().getDimensionPixelSize(R.dimen.navigation_item_padding);
                wrapperContainer.setPadding(offsetLeft, 0, 0, offsetBottom);
            }
        }


        wrapperContainer.setLayoutParams(wrapperParams);

        wrapperContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When a clickListener is set on the label, taps on the label go to that listener
                // instead of closing the tooltip.
                TooltipFragment.this.dismiss();
            }
        });

        if (!TextUtils.isEmpty(null)) {
            if (links.size() > 0) {
                if (clickListener != null) {
                    label.setOnClickListener(clickListener);
                }

                label.setOnTextLinkClickListener(new LinkEnabledTextView.OnTextLinkClickListener() {
                    @Override
                    public void onLinkClick(View v, String url) {
                        if (textLinkListener != null)
                            textLinkListener.onTextLinkClick(v, url);
                    }
                });
                int linkColor = getResources().getColor(R.color.primary_dark);
                SpannableString linkableText = new SpannableString(null);
                Iterator<String> iterator = links.iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw null;
                }
                for (int i = 0; i < label.links.size(); i++) {
                    LinkEnabledTextView.LinkInfo link = label.links.get(i);
                    Log.v("listOfLinks :: " + link.text, "listOfLinks :: " + link.text);
                    linkableText.setSpan(link.span, link.start, link.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                label.setText(linkableText);
                label.setLinkColor(linkColor);
                label.setLinkTypeface(Typeface.BOLD);
                MovementMethod movementMethod = label.getMovementMethod();
                if ((movementMethod == null || !(movementMethod instanceof LinkMovementMethod))
                        && label.getLinksClickable()) {
                    label.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else {
                label.setText(null);
                if (clickListener != null) {
                    label.setOnClickListener(clickListener);
                }
            }
        } else {
            // With empty text nothing is set, so the label keeps the text from its layout.
            if (!TextUtils.isEmpty(text)) {
                label.setText(text);
                if (clickListener != null) {
                    label.setOnClickListener(clickListener);
                }
            }
        }

        return tooltipView;
    }


    /**
     * Looks up the platform status_bar_height dimension by name and returns 0 when getIdentifier
     * finds no such resource.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void showAt(androidx.fragment.app.FragmentManager hostFragment, View v, Placement position) {
        this.position = position;
        if (v != null) {
            // getLocationOnScreen gives the top-left corner, and half the width is added so x is
            // the center. With a null view the previous coordinates, initially 0, are kept.
            v.getLocationOnScreen(anchorLocation);
            anchorLocation[0] += v.getWidth() / 2;
        }

        // Shown under the tag tooltip; the stored position and anchor are read later, when the
        // view is created.
        show(hostFragment, "tooltip");

    }

    public interface TextLinkListener {
        void onTextLinkClick(View textView, String clickedString);
    }

}
