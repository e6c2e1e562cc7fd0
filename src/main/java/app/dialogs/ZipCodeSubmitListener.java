/*
 * Button listener for a zip code prompt that checks the entered length and, when it is long
 * enough, sends a city-and-state lookup request. The listener, the dialog and a progress fragment
 * are bundled into a SubmitHost and handed to TextSubmitCallback, which receives the response.
 */
package app.dialogs;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.R;
import app.abtest.debug.ProgressDialogFragment;
import app.abtest.debug.TextInputHost;
import app.abtest.debug.TextSubmitCallback;
import app.resources3.PopoverDialog;
import app.http.cache.ApiRequest;

public final class ZipCodeSubmitListener implements PopoverDialog.ButtonClickListener {
    public final TextCallback callback;
    public final MaterialEditText zipField;
    public final androidx.fragment.app.FragmentActivity context;

    /** What TextSubmitCallback needs once the lookup answers. */
    public static class SubmitHost implements TextInputHost {
        public ZipCodeSubmitListener outer;
        public PopoverDialog dialog;
        public ProgressDialogFragment progressDialog;
    }

    public ZipCodeSubmitListener(MaterialEditText zipField, androidx.fragment.app.FragmentActivity context, TextCallback callback) {
        this.zipField = zipField;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        // Does nothing if the dialog has lost its activity or the field has no text.
        if (dialog.getActivity() == null || zipField.getText() == null){
            return;
        }
        // Length is counted after trimming, so " 1234 " counts as 4 and shows the error while the
        // dialog stays open.
        if (zipField.getText().toString().trim().length() < 5) {
            zipField.setError(context.getString(R.string.txt_invalid_zip_code));
        } else {
            ProgressDialogFragment pdf = ProgressDialogFragment.newInstance(context, false, android.R.color.transparent);


            String result = zipField.getText().toString().trim();
            ApiRequest request = new ApiRequest("/util/cityStateZipByZip", 1);
            request.addParam("zip", result);
            SubmitHost host = new SubmitHost();
            host.outer = this;
            host.dialog = dialog;
            host.progressDialog = pdf;
            // The dialog is not dismissed here. It reaches the callback through the host.
            request.send(new TextSubmitCallback(host));
        }
    }
}
