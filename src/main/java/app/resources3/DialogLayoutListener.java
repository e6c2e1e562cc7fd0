package app.resources3;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopoverDialog dialog;

    public DialogLayoutListener(PopoverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        if (this.dialog.dismissed) {
            return;
        }

        Log.d("Debug", "layoutChangeListener");
        Log.d("Debug", "Dialog's Ht: " + dialog.dialogHeight);
        // Look up every piece of the dialog that may contribute to its height
        View dynamic = dialog.container.findViewById(ViewIds.dialog_dynamic_content);
        View description = dialog.container.findViewById(ViewIds.dialog_description);
        View positive = dialog.container.findViewById(ViewIds.dialog_positive_button);
        View header = dialog.container.findViewById(ViewIds.dialog_header);
        View deEmph = dialog.container.findViewById(ViewIds.dialog_de_emphasized_link);

        // Amount taken off the dialog height when the content overflows
        int titleOffSet = 300;
        int desiredHeight = 0;

        if (dynamic != null) {
            // This cast assumes the parent is a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dynamic.getLayoutParams();

            double max = 0.5;
            // True only when the measured height is above half the dialog, e.g. 600 against a
            // height of 1000, whose cap is 500.
            boolean same = (dynamic.getHeight() > (dialog.dialogHeight * max) ? true : false);

            if (same) {
                //set the dynamic content to take 50% of the height of the dialog
                double c = max * dialog.dialogHeight;
                params.height = (int) c;

                dynamic.setLayoutParams(params);

                // Count the capped height, since the view still reports its old height until the
                // next layout.
                desiredHeight = params.height;

                Log.d("Debug", "dynamic.getLayoutParams().height: " + dynamic.getHeight());
            } else {
                //set the dynamic content to take whatever height it needs
                desiredHeight = dynamic.getHeight();
            }
        }

        if (description != null) {
            desiredHeight += description.getHeight();
        }
        if (positive != null) {
            desiredHeight += positive.getHeight();
        }
        if (header != null) {
            desiredHeight += header.getHeight();
        }
        if (deEmph != null) {
            desiredHeight += deEmph.getHeight();
        }
        // Overflow is acted on only when the de-emphasized link exists.
        if (desiredHeight > dialog.dialogHeight && deEmph != null) {
            //If the content is taller than the dialog, shrink the container
            //and let the dialog window fill the screen
            int containerWidth = dialog.dialogWidth;
            // With a dialog height of 1000 the container becomes 700.
            int containerHeight = dialog.dialogHeight - titleOffSet;

            dialog.container.getLayoutParams().width = containerWidth;
            dialog.container.getLayoutParams().height = containerHeight;

            dialog.getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
        }

        // After the first pass every later layout callback returns at the top, so the resizing
        // runs at most once per dialog.
        dialog.dismissed = true;

    }
}
