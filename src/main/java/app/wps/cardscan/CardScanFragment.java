/*
 * Card-scan screen built on the base scan fragment. It supplies its layout, and in initViews it
 * binds the scan control as a tinted text view with a camera icon. It then shows or hides the
 * warning text according to the inherited hideWarning flag.
 */
package app.wps.cardscan;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.resources.DrawableIds;
import app.ui.anim.BaseScanFragment;

public class CardScanFragment extends BaseScanFragment {
    public TextView warningText;

    @Override
    public int getLayoutId() {
        return LayoutResources.wps_add_cc_fragment;
    }

    @Override
    public void initViews(View view) {
        this.scanView = (TextView) view.findViewById(ResourceIds.scan_card_img);
        ((TextView) this.scanView).setTextColor(Color.parseColor("#ff9589"));
        ((TextView) this.scanView).setCompoundDrawablesWithIntrinsicBounds(DrawableIds.camera_scan_cc, 0, 0, 0);
        this.warningText = (TextView) view.findViewById(ResourceIds.warning_text);
        if (!hideWarning) {
            this.warningText.setVisibility(View.VISIBLE);
        } else {
            this.warningText.setVisibility(View.GONE);
        }
    }
}
