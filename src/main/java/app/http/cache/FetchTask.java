package app.http.cache;

import app.resources.BaseApplication;
import app.handlers.networklog.NetworkLogEditDialog;
import app.handlers.networklog.TextCallback;

/**
 * Shows the network log editor for the request's last path and body;
 * the edited text replaces the request's last body and last error.
 */
public class FetchTask implements Runnable
{
	public final HttpConnection request;

	public FetchTask(HttpConnection request) {
		this.request = request;
	}

	@Override
	public void run() {
        NetworkLogEditDialog dialog = new NetworkLogEditDialog(BaseApplication.instance.currentState);
        // The edited text is written to both lastBody and lastError.
        TextCallback cb = new TextCallback(){
            @Override
            public void accept(String json) {
                request.lastBody = json;
                request.lastError = json;
            }
        };
        // The editor opens on the request's last path and body; nothing changes until the callback
        // runs.
        dialog.show(request.lastPath, request.lastBody, cb );
	}
}
