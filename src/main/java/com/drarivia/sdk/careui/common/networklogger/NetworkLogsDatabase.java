/*
 * Declares the Room database holding the network log tables and hands out one shared instance of
 * it, with two abstract DAO accessors.
 */
package com.drarivia.sdk.careui.common.networklogger;

import android.content.Context;

import app.handlers.networklog.DebugRequestDao;
import app.handlers.networklog.NetworkLogAdapterListener;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class NetworkLogsDatabase extends RoomDatabase {

    public static NetworkLogsDatabase instance;

    /**
     * The first call builds the database from the application context; later calls return that
     * object whatever context they pass. Being in-memory, its data lasts only as long as the
     * process.
     */
    public static NetworkLogsDatabase getInstance(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            // Builder without a database name
            RoomDatabase.Builder<NetworkLogsDatabase> builder = Room.inMemoryDatabaseBuilder(applicationContext, NetworkLogsDatabase.class);
            builder.allowMainThreadQueries();
            builder.fallbackToDestructiveMigration();
            instance = builder.build();
        }
        return instance;
    }

    public abstract DebugRequestDao getLogDao();

    public abstract NetworkLogAdapterListener getDebugRequestDao();
}
