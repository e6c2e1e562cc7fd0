// Stand-in for the Iterable SDK's in-app message manager (com.iterable:iterableapi, not on Maven
// Central): no Iterable service exists here, so there are never any messages.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.List;

public class IterableInAppManager {

    public List<IterableInAppMessage> getMessages() {
        return new ArrayList<>();
    }

    public void showMessage(IterableInAppMessage message) {
    }
}
