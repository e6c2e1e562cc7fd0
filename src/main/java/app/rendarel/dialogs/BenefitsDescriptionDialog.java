/*
 * Full-screen, untitled dialog that loads the page given in its url argument in a WebView with
 * JavaScript on. ProgressChromeClient feeds load progress back into the dialog's own view, showing
 * the progress bar and hiding Done while the page loads; Done then dismisses the dialog.
 */
package app.rendarel.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import app.resources2.LayoutIds;
import app.ids.ViewIds;
public class BenefitsDescriptionDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View resultView = inflater.inflate(LayoutIds.benefits_description_dialog, container);
        WebView web = resultView.findViewById(ViewIds.web_view);

        // Requires arguments that hold a url; getArguments() is null if none were set.
        String url = getArguments().getString("url");
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebChromeClient(new ProgressChromeClient());
        // A plain WebViewClient keeps clicked links loading inside this WebView rather than
        // handing them to a browser.
        web.setWebViewClient(new WebViewClient());

        web.loadUrl(url);

        resultView.findViewById(ViewIds.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BenefitsDescriptionDialog.this.dismiss();
            }
        });

        return resultView;
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            View v = getView();

            // getView() is null once the fragment's view is destroyed, so progress callbacks that
            // arrive late are ignored.
            if (v != null) {
                ProgressBar progressBar = v.findViewById(ViewIds.progressBar);
                // At 99 or 100 the bar hides and Done appears; below 99 it is the other way round.
                progressBar.setVisibility(newProgress < 99 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);
                v.findViewById(ViewIds.done).setVisibility(newProgress < 99 ? View.GONE : View.VISIBLE);

            }

            super.onProgressChanged(view, newProgress);
        }
    }
}
