// Stand-in: the old support-library Custom Tabs class that AppAuth 0.7.1 (a served AAR built before
// androidx; com.android.support:customtabs 27.1.1 is not served) is compiled against; it hands on to
// androidx.browser.
package android.support.customtabs;

import android.content.Context;

public class CustomTabsClient {

    private final androidx.browser.customtabs.CustomTabsClient client;

    CustomTabsClient(androidx.browser.customtabs.CustomTabsClient client) {
        this.client = client;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        return androidx.browser.customtabs.CustomTabsClient.bindCustomTabsService(context, packageName, connection);
    }

    public boolean warmup(long flags) {
        return client.warmup(flags);
    }

    public CustomTabsSession newSession(CustomTabsCallback callback) {
        androidx.browser.customtabs.CustomTabsSession session = client.newSession(callback);
        return session == null ? null : new CustomTabsSession(session);
    }
}
