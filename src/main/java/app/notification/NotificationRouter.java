/*
 * Holds three collaborators, the data store, resource manager and deep link navigator, in public
 * fields. Each is created the first time its getter is called. registerHandlers takes the
 * navigator from its getter and registers one SignatureHandler with the push dispatcher for the
 * three signatures showBenefitsHome, showBookingsList and showProviderProfile. Those pushes then
 * reach the screens that SignatureHandler opens.
 */
package app.notification;

import java.util.ArrayList;
import java.util.List;

import app.care.base.BaseHolder;
import app.misc.placeholder.EmptyPlaceholder;
import app.push2.PushDispatcher;
import app.tracking.Navigator;

public class NotificationRouter {

    public BaseHolder dataStore;
    public EmptyPlaceholder resourceManager;
    public Navigator deepLinkHandler;

    public void registerHandlers() {
        // The cast holds only while deepLinkHandler is a DeepLinkHandler; assigning another
        // Navigator to the public field first makes it throw ClassCastException.
        DeepLinkHandler dh = (DeepLinkHandler) getDeepLinkHandler();
        PushDispatcher dispatcher = PushDispatcher.getInstance();
        List<String> providerHandler = new ArrayList<>();
        // These strings must match the ones SignatureHandler compares with the payload's
        // "signatureOfHandler"; a signature listed here but not there opens nothing.
        for (String signature : new String[]{"showBenefitsHome","showBookingsList","showProviderProfile"}) {
            providerHandler.add(signature);
        }
        dispatcher.addHandler(new PushDispatcher.HandlerEntry(new SignatureHandler(dh), providerHandler, 200, true, false, true, null, true, false, null));
    }

    /** The member's session (SettingsActivity's log-out checks that there is one). */
    public app.account.SessionContract getUser() {
        return app.account.UserSession.getInstance();
    }

    public BaseHolder getDataStore() {
        // A null field, including one a caller has set to null, is replaced by a new instance on
        // the next call. The same holds for the other two getters.
        if (dataStore == null) {
            dataStore = new BaseHolder();
        }
        return dataStore;
    }

    public EmptyPlaceholder getResourceManager() {
        if (resourceManager == null) {
            resourceManager = new EmptyPlaceholder();
        }
        return resourceManager;
    }
    
    public Navigator getDeepLinkHandler() {
        if (deepLinkHandler == null) {
            deepLinkHandler = new DeepLinkHandler();
        }
        return deepLinkHandler;
    }
}
