/*
 * Routes taps on linked phrases in the home screen's text to web pages. "Terms of Use" and
 * "Community Guidelines" each open a fixed page, and the account-information phrase opens a page
 * under the server base URL. Each match logs a debug URL first, and any other phrase is ignored.
 */
package app.rendarel.ui;

import android.util.Log;
import android.view.View;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.patternlib.LinkEnabledTextView;
import com.drarivia.sdk.careui.views.WebViewActivity;
import app.resources.BaseApplication;

public class LinkClickListener implements LinkEnabledTextView.OnTextLinkClickListener {

    public final HomeActivity activity;

    public LinkClickListener(HomeActivity homeActivity) {

        activity = homeActivity;

    }

    @Override
    public void onLinkClick(View clickedTextView, String clickedString) {

        if(clickedString.equals("Terms of Use")){
            Log.d("Debug", BaseApplication.instance.getAppSettings().serverInfo.baseUrl + "vis/companyOverview/termsOfUse");
            WebViewActivity.startWithTitleRes(activity, "https://www.provider.example/terms-of-use-p1012.html", 0);
        }
        if(clickedString.equals("Community Guidelines")) {
            Log.d("Debug", BaseApplication.instance.getAppSettings().serverInfo.baseUrl + "vis/companyOverview/termsOfUse");
            WebViewActivity.startWithTitleRes(activity, "https://www.provider.example/safety#communityGuidelines", 0);
        }

        if(clickedString.equals("Important information about your account")){
            // The "/platform/spi" segment is removed from the base URL before the page path is
            // appended. The same string is built twice, once for the log and once for the page.
            Log.d("Debug", BaseApplication.instance.getAppSettings().serverInfo.baseUrl.replace("/platform/spi", "") + "rendarel/member/preAdverseAction.do");
            WebViewActivity.startWithTitleRes(activity,  BaseApplication.instance.getAppSettings().serverInfo.baseUrl.replace("/platform/spi", "") + "rendarel/member/preAdverseAction.do", 0);
        }
    }

}
