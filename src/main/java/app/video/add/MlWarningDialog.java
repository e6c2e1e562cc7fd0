/*
 * Dialog on BottomSheetDialogBase that holds the path of a photo flagged by the face checks in
 * UploadResultRunnable, so the user can still accept it. It supplies ml_warning_layout as its
 * content, and bindContent wires the footer button to DialogButtonListener mode 0 and the link
 * text to mode 1. Those two modes either leave without a result or return the held path as the
 * result.
 */
package app.video.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.solvera.BottomSheetDialogBase;

public final class MlWarningDialog extends BottomSheetDialogBase {
    public final String imagePath;

    @Override
    public void onCleanup() {
    }

    public MlWarningDialog(String imagePath) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imagePath, "mPath");
        this.imagePath = imagePath;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without the given parent, so the view is returned unattached and the XML root's
        // layout params are not applied.
        View inflate = layoutInflater.inflate(LayoutIds.ml_warning_layout, (ViewGroup) null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R….ml_warning_layout, null)");
        return inflate;
    }

    @Override
    public void bindContent(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ((Button) view.findViewById(ViewIds.footerCTA)).setOnClickListener(new DialogButtonListener(0, this));
        ((TextView) view.findViewById(ViewIds.linkCTA)).setOnClickListener(new DialogButtonListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
