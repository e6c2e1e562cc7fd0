/*
 * Shows a NetworkLogEditDialog for the URL, prefilled with the request's current response body.
 * Text entered in the dialog replaces responseBody and is also stored as pendingToken.
 */
package app.http.cache;

import app.handlers.networklog.NetworkLogEditDialog;
import app.handlers.networklog.TextCallback;
import app.resources.BaseApplication;

public class TokenRunnable implements Runnable {

    public final ApiRequest token;
    public final String url;

    public TokenRunnable(ApiRequest token, String url) {
        this.token = token;
        this.url = url;
    }

    @Override
    public void run() {
        new NetworkLogEditDialog(BaseApplication.currentState).show(url,
                token.responseBody, new TextCallback() {
                    @Override
                    public void accept(String inputString) {
                        token.responseBody = inputString;
                        token.pendingToken = inputString;
                    }
                });
    }
}
