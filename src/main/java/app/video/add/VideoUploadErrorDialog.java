/*
 * Dialog on BottomSheetDialogBase that reports a failed video upload. It holds the message given
 * at construction and supplies video_upload_error_layout as its content. bindContent writes the
 * message into messageText. Its footer button dismisses the sheet and then finishes the hosting
 * activity, so acknowledging the error also leaves the screen.
 */
package app.video.add;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.solvera.BottomSheetDialogBase;

public final class VideoUploadErrorDialog extends BottomSheetDialogBase {
    public final String errorMessage;

    @Override
    public void onCleanup() {
    }

    public VideoUploadErrorDialog(String errorMessage) {
        super();
        // A null message fails here, before the dialog can be shown, and not later when the text
        // is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "mError");
        this.errorMessage = errorMessage;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(LayoutIds.video_upload_error_layout, (ViewGroup) null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…pload_error_layout, null)");
        return inflate;
    }

    @Override
    public void bindContent(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(ViewIds.messageText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<TextView>(R.id.messageText)");
        ((TextView) findViewById).setText(this.errorMessage);
        ((Button) view.findViewById(ViewIds.footerCTA)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View button) {
                VideoUploadErrorDialog.this.dismiss();
                // getActivity() returns null when the sheet is not attached, and only the
                // dismissal happens then.
                Activity activity = VideoUploadErrorDialog.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
