/*
 * Shows one URL in a full-window WebView with JavaScript enabled, titled from a string or from a
 * string resource. The two static starters put the extras that onCreate reads, and
 * onSaveInstanceState writes the same five keys, so a recreated activity restores them from the
 * bundle instead of the intent. PageEventClient ties page loading to the loading dialog and
 * cancels HTTP auth challenges from the page's own host. The back key steps through the WebView
 * history before it leaves the activity.
 */
package com.drarivia.sdk.careui.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.abtest.debug.SensorToolbarActivity;

public class WebViewActivity extends SensorToolbarActivity
{
    public String htmlUrl;
    public int activityTitle;
    /**
     * Set only from the IsEnrolling extra or from saved state; neither starter puts that extra, so
     * it stays false unless a caller adds it.
     */
    public boolean isEnrolling;
    public WebView webView;
    public boolean fullScreen;
    public String activityTitleString;
    
    /**
     * Puts no ActivityTitle, so onCreate reads resource id 0 and uses windowTitle whenever it is
     * non-empty.
     */
    public static void startWithTitleString(final Activity activity, final String url, final String windowTitle, final boolean fullscreen) {
        final Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("HtmlUrl", url);
        intent.putExtra("ActivityTitleString", windowTitle);
        intent.putExtra("FullScreen", fullscreen);
        activity.startActivity(intent);
    }
    
    /**
     * Puts no FullScreen or title string, so the page opens with the normal window decor and the
     * resource title.
     */
    public static void startWithTitleRes(final Activity activity, final String url, final int windowTitle) {
        final Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("HtmlUrl", url);
        intent.putExtra("ActivityTitle", windowTitle);
        activity.startActivity(intent);
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored bundle takes precedence over the intent, so the PiggybackBundle handling
        // below runs only on first creation.
        if (savedInstanceState != null) {
            this.activityTitle = savedInstanceState.getInt("ActivityTitle");
            this.htmlUrl = savedInstanceState.getString("HtmlUrl");
            this.isEnrolling = savedInstanceState.getBoolean("IsEnrolling");
            this.activityTitleString = savedInstanceState.getString("ActivityTitleString");
            this.fullScreen = savedInstanceState.getBoolean("FullScreen");
        }
        else {
            final Intent intent = this.getIntent();
            this.activityTitle = intent.getIntExtra("ActivityTitle", 0);
            this.htmlUrl = intent.getStringExtra("HtmlUrl");
            this.isEnrolling = intent.getBooleanExtra("IsEnrolling", false);
            this.activityTitleString = intent.getStringExtra("ActivityTitleString");
            this.fullScreen = intent.getBooleanExtra("FullScreen", false);
            // Hands the caller's PiggybackBundle straight back as an OK result, so a caller that
            // started this activity for a result gets it back however the page is left.
            if (intent.hasExtra("PiggybackBundle")) {
                final Intent resultIntent = new Intent();
                resultIntent.putExtra("PiggybackBundle", intent.getBundleExtra("PiggybackBundle"));
                this.setResult(Activity.RESULT_OK, resultIntent);
            }
        }
        if (this.fullScreen) {
            // The no-title feature has to be requested before any content view is set, which is
            // why this runs before applyContentOptions.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.applyContentOptions(LayoutResources.webview_activity, false, false);
        }
        else {
            this.setContentView(LayoutResources.webview_activity);
        }
        this.webView = (WebView)this.findViewById(ViewIds.web_view);
        // A non-empty title string is used first; otherwise the resource id is used, for example
        // when startWithTitleRes supplied only the id.
        if (!TextUtils.isEmpty(this.activityTitleString)) {
            this.setTitle(this.activityTitleString);
        }
        else {
            this.setTitle(this.activityTitle);
        }
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.setWebViewClient(new PageEventClient());
        // PDFs are shown through the Google Docs viewer
        this.webView.loadUrl(this.htmlUrl.endsWith(".pdf") ? ("https://docs.google.com/viewer?url=" + this.htmlUrl) : this.htmlUrl);
        this.getLoadingDialog();
        if (this.isEnrolling) {
            this.refreshContent();
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView; the activity closes only when
        // no history is left.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
    
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // These keys must match the ones read in onCreate's restore branch, or a recreated
        // activity loses the value.
        outState.putInt("ActivityTitle", this.activityTitle);
        outState.putString("HtmlUrl", this.htmlUrl);
        outState.putBoolean("IsEnrolling", this.isEnrolling);
        outState.putString("ActivityTitleString", this.activityTitleString);
        outState.putBoolean("FullScreen", this.fullScreen);
        super.onSaveInstanceState(outState);
    }
    
    public class PageEventClient extends WebViewClient
    {
        public PageEventClient() {
        }
        
        @Override
        public void onPageFinished(final WebView webView, final String url) {
            super.onPageFinished(webView, url);
            // Paired with onPageStarted: each started page calls getLoadingDialog and each
            // finished page calls fadeOutLoadingDialog.
            WebViewActivity.this.fadeOutLoadingDialog();
        }
        
        @Override
        public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            WebViewActivity.this.getLoadingDialog();
        }
        
        @Override
        public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
            // The app holds no credentials: a challenge from the host of htmlUrl (ignoring case) is
            // cancelled, as any other host, or a URL without a host, is by the default handling.
            final String pageHost = Uri.parse(WebViewActivity.this.htmlUrl).getHost();
            if (pageHost != null && pageHost.equalsIgnoreCase(host)) {
                handler.cancel();
                return;
            }
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
        
        @Override
        public void onReceivedLoginRequest(final WebView view, final String realm, final String account, final String args) {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }
}
