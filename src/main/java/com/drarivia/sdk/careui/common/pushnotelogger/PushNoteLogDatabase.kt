/*
 * A Room database holding PushNoteLog rows. It is built in memory, so the logs last only as long
 * as the process. getInstance creates one shared instance lazily, using double-checked locking.
 */
package com.drarivia.sdk.careui.common.pushnotelogger

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.fenbelia.PushNoteLog
import app.fenbelia.PushNoteLogDao

@Database(entities = [PushNoteLog::class], version = 1, exportSchema = false)
abstract class PushNoteLogDatabase : RoomDatabase() {
    abstract fun pushNoteLogDao(): PushNoteLogDao

    companion object {
        /**
         * Volatile makes an instance assigned on one thread visible to threads reading outside the
         * lock.
         */
        @Volatile
        private var INSTANCE: PushNoteLogDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): PushNoteLogDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        // It uses the application context, so the singleton does not hold on to
                        // the calling activity.
                        INSTANCE = Room.inMemoryDatabaseBuilder(
                            context.applicationContext,
                            PushNoteLogDatabase::class.java
                        ).build()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
