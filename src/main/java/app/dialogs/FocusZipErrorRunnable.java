package app.dialogs;

import app.R;

public class FocusZipErrorRunnable implements Runnable {
    public final ZipCodeSubmitListener host;

    public FocusZipErrorRunnable(ZipCodeSubmitListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Focuses the field and shows the invalid zip code error on it. AppUtils.showKeyboard runs first.
        app.util.AppUtils.showKeyboard(host.zipField);
        host.zipField.requestFocus();
        host.zipField.setError(host.context.getString(R.string.txt_invalid_zip_code));
    }
}
