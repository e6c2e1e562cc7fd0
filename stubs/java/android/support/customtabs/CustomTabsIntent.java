// Stand-in: the old support-library Custom Tabs class that AppAuth 0.7.1 (a served AAR built before
// androidx; com.android.support:customtabs 27.1.1 is not served) is compiled against; it hands on to
// androidx.browser.
package android.support.customtabs;

import android.content.Intent;

public final class CustomTabsIntent {

    public final Intent intent;

    CustomTabsIntent(androidx.browser.customtabs.CustomTabsIntent tabsIntent) {
        intent = tabsIntent.intent;
    }

    public static final class Builder {
        private final androidx.browser.customtabs.CustomTabsIntent.Builder builder;

        public Builder() {
            this(null);
        }

        public Builder(CustomTabsSession session) {
            builder = session == null ? new androidx.browser.customtabs.CustomTabsIntent.Builder()
                    : new androidx.browser.customtabs.CustomTabsIntent.Builder(session.session);
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(builder.build());
        }
    }
}
