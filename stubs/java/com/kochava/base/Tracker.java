// Stand-in for the Kochava attribution SDK (com.kochava.base:tracker, not on Maven Central):
// only the members the app calls; nothing is sent anywhere.
package com.kochava.base;

import android.content.Context;

public final class Tracker {

    public static void setIdentityLink(IdentityLink identityLink) {
    }

    public static final class IdentityLink {
        public IdentityLink add(String name, String value) {
            return this;
        }
    }

    public static final class Configuration {
        public Configuration(Context context) {
        }
    }
}
