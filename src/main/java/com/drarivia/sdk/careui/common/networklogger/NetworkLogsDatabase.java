package com.drarivia.sdk.careui.common.networklogger;

import android.content.Context;

import app.handlers.networklog.DebugRequestDao;
import app.handlers.networklog.NetworkLogAdapterListener;

import u.w.n;

public abstract class NetworkLogsDatabase extends n {

    public static NetworkLogsDatabase instance;

    /**
     * Builds the shared instance once; later calls return it and ignore the context they pass.
     */
    public static NetworkLogsDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so an activity passed in is not retained by the
            // database.
            Context applicationContext = context.getApplicationContext();
            // Builder without a database name
            n.a builder = new n.a<>(applicationContext, NetworkLogsDatabase.class, null);
            builder.h = false;
            builder.i = true;
            builder.f_4 = true;
            instance = (NetworkLogsDatabase) builder.a();
        }
        return instance;
    }

    public abstract DebugRequestDao getLogDao();

    public abstract NetworkLogAdapterListener getDebugRequestDao();
}
