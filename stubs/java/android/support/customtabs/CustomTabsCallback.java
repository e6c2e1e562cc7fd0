// Stand-in: the old support-library Custom Tabs class that AppAuth 0.7.1 (a served AAR built before
// androidx; com.android.support:customtabs 27.1.1 is not served) is compiled against; it hands on to
// androidx.browser.
package android.support.customtabs;

public class CustomTabsCallback extends androidx.browser.customtabs.CustomTabsCallback {
}
