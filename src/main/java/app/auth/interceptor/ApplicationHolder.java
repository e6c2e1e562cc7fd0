/*
 * Wraps a WpsApplication in a public final field so it can be passed around as a ComponentBuilder.
 */
package app.auth.interceptor;

import com.drarivia.wps.WpsApplication;

import app.network.ComponentBuilder;

public final class ApplicationHolder implements ComponentBuilder {
    public final WpsApplication application;

    public ApplicationHolder(WpsApplication application) {
        this.application = application;
    }

}
