// Stand-in for the Iterable SDK's in-app HTML dialog (com.iterable:iterableapi, not on Maven
// Central): none is ever shown here.
package com.iterable.iterableapi;

import androidx.fragment.app.DialogFragment;

public class IterableInAppFragmentHTMLNotification extends DialogFragment {

    private static IterableInAppFragmentHTMLNotification notification;

    public static IterableInAppFragmentHTMLNotification getInstance() {
        return notification;
    }
}
