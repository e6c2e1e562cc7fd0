// Stand-in: the old support-library Custom Tabs class that AppAuth 0.7.1 (a served AAR built before
// androidx; com.android.support:customtabs 27.1.1 is not served) is compiled against; it hands on to
// androidx.browser.
package android.support.customtabs;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

public final class CustomTabsSession {

    final androidx.browser.customtabs.CustomTabsSession session;

    CustomTabsSession(androidx.browser.customtabs.CustomTabsSession session) {
        this.session = session;
    }

    public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        return session.mayLaunchUrl(url, extras, otherLikelyBundles);
    }
}
