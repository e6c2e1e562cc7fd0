package app.dialogs;

/**
 * Receives the text entered in a dialog's input field.
 */
public interface TextCallback {
    /**
     * TextInputConfirmListener never passes null and strips hyphens first; TextInputSubmitListener
     * passes the raw text.
     */
    public void onResult(String result);
}
