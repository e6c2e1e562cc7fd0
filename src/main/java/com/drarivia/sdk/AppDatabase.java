/*
 * Abstract Room database; AppDatabase_Impl supplies its schema, helpers and tracker.
 */
package com.drarivia.sdk;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
