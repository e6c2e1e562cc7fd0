/*
 * Click handler for the two buttons of MlWarningDialog, with the mode set when the dialog binds
 * them. Mode 0, the footer button, dismisses the dialog and finishes its activity without setting
 * a result. Mode 1, the link text, dismisses it, sets RESULT_OK with the dialog's image path under
 * "ImagePath", then finishes. getActivity() returns null while the fragment is detached, and each
 * activity step is then skipped.
 */
package app.video.add;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final Object dialog;

    public DialogButtonListener(int mode, Object dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            ((MlWarningDialog) this.dialog).dismiss();
            Activity activity = ((MlWarningDialog) this.dialog).getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else if (this.mode == 1) {
            ((MlWarningDialog) this.dialog).dismiss();
            Intent intent = new Intent();
            intent.putExtra("ImagePath", ((MlWarningDialog) this.dialog).imagePath);
            Activity activity2 = ((MlWarningDialog) this.dialog).getActivity();
            if (activity2 != null) {
                // The result is set before finish() so that it is delivered to the caller.
                activity2.setResult(Activity.RESULT_OK, intent);
            }
            Activity activity3 = ((MlWarningDialog) this.dialog).getActivity();
            if (activity3 != null) {
                activity3.finish();
            }
        } else {
            throw null;
        }
    }
}
