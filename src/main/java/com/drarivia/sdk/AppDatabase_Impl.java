/*
 * Implements the Room database over six tables: createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate in a SupportSQLiteOpenHelper, and the delegate creates, drops, validates
 * and opens the schema. When the database opens, the delegate stores the connection in mDatabase
 * and starts the invalidation tracker before it notifies the registered callbacks. Validation
 * compares each table with an expected TableInfo in a fixed order and reports the first mismatch.
 * dropAllTables, createAllTables, onValidateSchema, clearAllTables and createInvalidationTracker
 * each list the same six table names, so adding or renaming a table means changing all of them
 * together.
 */
package com.drarivia.sdk;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.listener.DaoMarker;
import app.listener.Listener;
import app.listener.Notifier;
import app.listener.Observer;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AppDatabase_Impl extends AppDatabase {
   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The delegate carries schema version 4. The first hash passed to RoomOpenHelper after the
      // delegate is the identity hash that Room checks against room_master_table, and
      // createAllTables writes the same string, so the two must change together.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Each drop uses IF EXISTS, so a partly built schema does not make the drop fail;
            // room_master_table is left in place here.
            db.execSQL("DROP TABLE IF EXISTS `Upload`");
            db.execSQL("DROP TABLE IF EXISTS `Media`");
            db.execSQL("DROP TABLE IF EXISTS `Applicant`");
            db.execSQL("DROP TABLE IF EXISTS `member_id_mapping`");
            db.execSQL("DROP TABLE IF EXISTS `booking_id_mapping`");
            db.execSQL("DROP TABLE IF EXISTS `message_id_mapping`");
            // Callbacks hear of the destructive migration only after every table is gone. A null
            // list means no callbacks were registered, and the loop is skipped.
            if(AppDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               // The size is read once before the loop, so a callback added while the loop runs is
               // not reached in this pass.
               for(int size = AppDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            // Room runs createAllTables before it calls onCreate, so each callback sees the full
            // schema already in place.
            if(AppDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = AppDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The connection is stored and the invalidation tracker is initialised before any
            // callback runs, so a callback's onOpen can query through the database and its changes
            // are tracked.
            AppDatabase_Impl.this.mDatabase = db;
            AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            if(AppDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = AppDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // IF NOT EXISTS turns each statement into a no-op for a table that already exists.
            // Upload and Media have AUTOINCREMENT integer keys, so SQLite never reuses the id of a
            // deleted row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localDataFile` TEXT, `mimeType` TEXT, `mediaUrl` TEXT, `uploadStatus` INTEGER NOT NULL, `title` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT, `title` TEXT, `filePath` TEXT)");
            // Applicant is keyed by mId without AUTOINCREMENT, so the inserting code must supply
            // the key. INTEGER and REAL columns are NOT NULL while TEXT columns allow null, and
            // onValidateSchema mirrors these constraints column by column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Applicant` (`mId` INTEGER NOT NULL, `msMessageThreadId` TEXT, `mLastMessageStatus` INTEGER NOT NULL, `msLastInteraction` TEXT, `msProfileURL` TEXT, `mbFeaturedTag` INTEGER NOT NULL, `mMatchScore` REAL NOT NULL, `mDistance` INTEGER NOT NULL, `msCity` TEXT, `msState` TEXT, `mbFeatured` INTEGER NOT NULL, `mHasCriminalBgCheck` INTEGER NOT NULL, `mHasMVRBgCheck` INTEGER NOT NULL, `mbCarePro` INTEGER NOT NULL, `msDisplayName` TEXT, `mCountReviews` INTEGER NOT NULL, `mbOnline` INTEGER NOT NULL, `mbActiveBackgroundCheck` INTEGER NOT NULL, `mCountExperience` INTEGER NOT NULL, `mbUnderAge` INTEGER NOT NULL, `masCareMatchAttributeNames` TEXT, `mbCareMatch` INTEGER NOT NULL, `mbNew` INTEGER NOT NULL, `msFirstName` TEXT, `mJobApplicationId` INTEGER NOT NULL, `mbApplicationSeen` INTEGER NOT NULL, `mAge` INTEGER NOT NULL, `msHourlyRate` TEXT, `mPopular` INTEGER NOT NULL, `mLastLogin` TEXT, `mWhenApplied` TEXT, `msSubscriptionType` TEXT, `mProviderId` INTEGER NOT NULL, `mCountHire` TEXT, `mHireCount` INTEGER NOT NULL, `msImageURL` TEXT, `msDistanceText` TEXT, `msServiceId` TEXT, `msMemberSubType` TEXT, `mbVideo` INTEGER NOT NULL, `mFullTime` INTEGER NOT NULL, `mServiceProfileId` INTEGER NOT NULL, `msBioSummary` TEXT, `msExperienceSummary` TEXT, `msSeekerActionTakenDate` TEXT, `msFirstHireDate` TEXT, `msMemberType` TEXT, `mbFavorite` INTEGER NOT NULL, `mAverageReviewRating` REAL NOT NULL, PRIMARY KEY(`mId`))");
            // Each of the three mapping tables is keyed by its first TEXT column, and every column
            // is NOT NULL, so a second row with the same key conflicts with the first.
            db.execSQL("CREATE TABLE IF NOT EXISTS `member_id_mapping` (`czen_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`czen_id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `booking_id_mapping` (`booking_id` TEXT NOT NULL, `member_uuid` TEXT NOT NULL, PRIMARY KEY(`booking_id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `message_id_mapping` (`conversation_id` TEXT NOT NULL, `other_user_uuid` TEXT NOT NULL, `user_uuid` TEXT NOT NULL, PRIMARY KEY(`conversation_id`))");
            // room_master_table sits outside the six entity tables, so dropAllTables,
            // clearAllTables and the tracker leave it alone.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again
            // overwrites the stored hash instead of adding a second row.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39458c87b045278113995d414fad3cca')");
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes the triggers Room uses to keep FTS content tables in sync, so migration
            // steps can alter tables without those triggers firing.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Each Column gives the name, the SQL type, the NOT NULL flag and the primary-key
            // position, with no default value. Example: id is INTEGER, NOT NULL, at key position
            // 1, while title is nullable TEXT at position 0. The map capacity of 6 equals the
            // column count.
            HashMap columns = new HashMap(6);
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
            columns.put("localDataFile", new TableInfo.Column("localDataFile", "TEXT", false, 0, (String)null, 1));
            columns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, (String)null, 1));
            columns.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0, (String)null, 1));
            columns.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, (String)null, 1));
            columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String)null, 1));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            TableInfo expected = new TableInfo("Upload", columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(db, "Upload");
            // TableInfo.read describes the table as it exists on disk. On the first mismatch the
            // method returns invalid, with the expected and found descriptions in the message, and
            // the later tables are not checked.
            if(!expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(false, "Upload(com.drarivia.sdk.database.Upload).\n Expected:\n" + expected + "\n Found:\n" + existing);
            } else {
               // Media is checked only after Upload has matched; the same local variables are
               // reused for each table in turn.
               columns = new HashMap(4);
               columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
               columns.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, (String)null, 1));
               columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String)null, 1));
               columns.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, (String)null, 1));
               foreignKeys = new HashSet(0);
               indices = new HashSet(0);
               expected = new TableInfo("Media", columns, foreignKeys, indices);
               existing = TableInfo.read(db, "Media");
               if(!expected.equals(existing)) {
                  return new RoomOpenHelper.ValidationResult(false, "Media(com.drarivia.sdk.database.Media).\n Expected:\n" + expected + "\n Found:\n" + existing);
               } else {
                  // Applicant expects 49 columns, the same count as its CREATE statement. Only mId
                  // has key position 1, and the NOT NULL flags match that statement exactly: every
                  // INTEGER and REAL column is true and every TEXT column is false.
                  columns = new HashMap(49);
                  columns.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, (String)null, 1));
                  columns.put("msMessageThreadId", new TableInfo.Column("msMessageThreadId", "TEXT", false, 0, (String)null, 1));
                  columns.put("mLastMessageStatus", new TableInfo.Column("mLastMessageStatus", "INTEGER", true, 0, (String)null, 1));
                  columns.put("msLastInteraction", new TableInfo.Column("msLastInteraction", "TEXT", false, 0, (String)null, 1));
                  columns.put("msProfileURL", new TableInfo.Column("msProfileURL", "TEXT", false, 0, (String)null, 1));
                  columns.put("mbFeaturedTag", new TableInfo.Column("mbFeaturedTag", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mMatchScore", new TableInfo.Column("mMatchScore", "REAL", true, 0, (String)null, 1));
                  columns.put("mDistance", new TableInfo.Column("mDistance", "INTEGER", true, 0, (String)null, 1));
                  columns.put("msCity", new TableInfo.Column("msCity", "TEXT", false, 0, (String)null, 1));
                  columns.put("msState", new TableInfo.Column("msState", "TEXT", false, 0, (String)null, 1));
                  columns.put("mbFeatured", new TableInfo.Column("mbFeatured", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mHasCriminalBgCheck", new TableInfo.Column("mHasCriminalBgCheck", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mHasMVRBgCheck", new TableInfo.Column("mHasMVRBgCheck", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mbCarePro", new TableInfo.Column("mbCarePro", "INTEGER", true, 0, (String)null, 1));
                  columns.put("msDisplayName", new TableInfo.Column("msDisplayName", "TEXT", false, 0, (String)null, 1));
                  columns.put("mCountReviews", new TableInfo.Column("mCountReviews", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mbOnline", new TableInfo.Column("mbOnline", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mbActiveBackgroundCheck", new TableInfo.Column("mbActiveBackgroundCheck", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mCountExperience", new TableInfo.Column("mCountExperience", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mbUnderAge", new TableInfo.Column("mbUnderAge", "INTEGER", true, 0, (String)null, 1));
                  columns.put("masCareMatchAttributeNames", new TableInfo.Column("masCareMatchAttributeNames", "TEXT", false, 0, (String)null, 1));
                  columns.put("mbCareMatch", new TableInfo.Column("mbCareMatch", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mbNew", new TableInfo.Column("mbNew", "INTEGER", true, 0, (String)null, 1));
                  columns.put("msFirstName", new TableInfo.Column("msFirstName", "TEXT", false, 0, (String)null, 1));
                  columns.put("mJobApplicationId", new TableInfo.Column("mJobApplicationId", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mbApplicationSeen", new TableInfo.Column("mbApplicationSeen", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mAge", new TableInfo.Column("mAge", "INTEGER", true, 0, (String)null, 1));
                  columns.put("msHourlyRate", new TableInfo.Column("msHourlyRate", "TEXT", false, 0, (String)null, 1));
                  columns.put("mPopular", new TableInfo.Column("mPopular", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mLastLogin", new TableInfo.Column("mLastLogin", "TEXT", false, 0, (String)null, 1));
                  columns.put("mWhenApplied", new TableInfo.Column("mWhenApplied", "TEXT", false, 0, (String)null, 1));
                  columns.put("msSubscriptionType", new TableInfo.Column("msSubscriptionType", "TEXT", false, 0, (String)null, 1));
                  columns.put("mProviderId", new TableInfo.Column("mProviderId", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mCountHire", new TableInfo.Column("mCountHire", "TEXT", false, 0, (String)null, 1));
                  columns.put("mHireCount", new TableInfo.Column("mHireCount", "INTEGER", true, 0, (String)null, 1));
                  columns.put("msImageURL", new TableInfo.Column("msImageURL", "TEXT", false, 0, (String)null, 1));
                  columns.put("msDistanceText", new TableInfo.Column("msDistanceText", "TEXT", false, 0, (String)null, 1));
                  columns.put("msServiceId", new TableInfo.Column("msServiceId", "TEXT", false, 0, (String)null, 1));
                  columns.put("msMemberSubType", new TableInfo.Column("msMemberSubType", "TEXT", false, 0, (String)null, 1));
                  columns.put("mbVideo", new TableInfo.Column("mbVideo", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mFullTime", new TableInfo.Column("mFullTime", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mServiceProfileId", new TableInfo.Column("mServiceProfileId", "INTEGER", true, 0, (String)null, 1));
                  columns.put("msBioSummary", new TableInfo.Column("msBioSummary", "TEXT", false, 0, (String)null, 1));
                  columns.put("msExperienceSummary", new TableInfo.Column("msExperienceSummary", "TEXT", false, 0, (String)null, 1));
                  columns.put("msSeekerActionTakenDate", new TableInfo.Column("msSeekerActionTakenDate", "TEXT", false, 0, (String)null, 1));
                  columns.put("msFirstHireDate", new TableInfo.Column("msFirstHireDate", "TEXT", false, 0, (String)null, 1));
                  columns.put("msMemberType", new TableInfo.Column("msMemberType", "TEXT", false, 0, (String)null, 1));
                  columns.put("mbFavorite", new TableInfo.Column("mbFavorite", "INTEGER", true, 0, (String)null, 1));
                  columns.put("mAverageReviewRating", new TableInfo.Column("mAverageReviewRating", "REAL", true, 0, (String)null, 1));
                  foreignKeys = new HashSet(0);
                  indices = new HashSet(0);
                  expected = new TableInfo("Applicant", columns, foreignKeys, indices);
                  existing = TableInfo.read(db, "Applicant");
                  if(!expected.equals(existing)) {
                     return new RoomOpenHelper.ValidationResult(false, "Applicant(com.drarivia.sdk.caremodules.Applicant).\n Expected:\n" + expected + "\n Found:\n" + existing);
                  } else {
                     // For the mapping tables every column is NOT NULL, and the first TEXT column
                     // is the primary key at position 1.
                     columns = new HashMap(2);
                     columns.put("czen_id", new TableInfo.Column("czen_id", "TEXT", true, 1, (String)null, 1));
                     columns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, (String)null, 1));
                     foreignKeys = new HashSet(0);
                     indices = new HashSet(0);
                     expected = new TableInfo("member_id_mapping", columns, foreignKeys, indices);
                     existing = TableInfo.read(db, "member_id_mapping");
                     if(!expected.equals(existing)) {
                        return new RoomOpenHelper.ValidationResult(false, "member_id_mapping(com.drarivia.sdk.database.MemberIdEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                     } else {
                        columns = new HashMap(2);
                        columns.put("booking_id", new TableInfo.Column("booking_id", "TEXT", true, 1, (String)null, 1));
                        columns.put("member_uuid", new TableInfo.Column("member_uuid", "TEXT", true, 0, (String)null, 1));
                        foreignKeys = new HashSet(0);
                        indices = new HashSet(0);
                        expected = new TableInfo("booking_id_mapping", columns, foreignKeys, indices);
                        existing = TableInfo.read(db, "booking_id_mapping");
                        if(!expected.equals(existing)) {
                           return new RoomOpenHelper.ValidationResult(false, "booking_id_mapping(com.drarivia.sdk.database.BookingIdEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                        } else {
                           columns = new HashMap(3);
                           columns.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 1, (String)null, 1));
                           columns.put("other_user_uuid", new TableInfo.Column("other_user_uuid", "TEXT", true, 0, (String)null, 1));
                           columns.put("user_uuid", new TableInfo.Column("user_uuid", "TEXT", true, 0, (String)null, 1));
                           foreignKeys = new HashSet(0);
                           indices = new HashSet(0);
                           expected = new TableInfo("message_id_mapping", columns, foreignKeys, indices);
                           existing = TableInfo.read(db, "message_id_mapping");
                           // This line is reached only if the five earlier tables matched. The
                           // result is valid, with a null message, only when message_id_mapping
                           // matches as well.
                           return !expected.equals(existing)?new RoomOpenHelper.ValidationResult(false, "message_id_mapping(com.drarivia.sdk.database.MessageIdEntity).\n Expected:\n" + expected + "\n Found:\n" + existing):new RoomOpenHelper.ValidationResult(true, (String)null);
                        }
                     }
                  }
               }
            }
         }
      }, "39458c87b045278113995d414fad3cca", "f1b7fbeeb1ab7804872543edc42a2be6");
      // A null context is rejected before any helper configuration is built; the database name
      // from the configuration is passed on unchanged.
      Context context = configuration.context;
      String name = configuration.name;
      if(context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      } else {
         // openHelper is set as the callback, so the SQLite helper sends its create, upgrade and
         // open events through RoomOpenHelper into the delegate above.
         SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
         // The factory taken from the configuration decides which SQLite helper implementation is
         // returned.
         return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
      }
   }

   /**
    * Each of the five listed classes maps to an empty list, so Room demands no type-converter
    * class for any of them.
    */
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap typeConverters = new HashMap();
      typeConverters.put(Notifier.class, Collections.emptyList());
      typeConverters.put(app.listener.Callback.class, Collections.emptyList());
      typeConverters.put(Observer.class, Collections.emptyList());
      typeConverters.put(Listener.class, Collections.emptyList());
      typeConverters.put(DaoMarker.class, Collections.emptyList());
      return typeConverters;
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, unless the database was built to allow main-thread
      // queries.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         // The six deletes run in one transaction through RoomDatabase, so either every table is
         // emptied or, if any statement throws, none is.
         super.beginTransaction();
         // DELETE removes rows but keeps the tables and room_master_table. The AUTOINCREMENT
         // counters for Upload and Media stay in sqlite_sequence, so new ids continue past the old
         // maximum.
         db.execSQL("DELETE FROM `Upload`");
         db.execSQL("DELETE FROM `Media`");
         db.execSQL("DELETE FROM `Applicant`");
         db.execSQL("DELETE FROM `member_id_mapping`");
         db.execSQL("DELETE FROM `booking_id_mapping`");
         db.execSQL("DELETE FROM `message_id_mapping`");
         // This line is reached only after the last delete succeeds; an exception skips it, and
         // the transaction is then rolled back.
         super.setTransactionSuccessful();
      } finally {
         // endTransaction runs in finally, so the transaction is always closed, and it commits
         // only if it was marked successful.
         super.endTransaction();
      }
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // No FTS shadow tables or views exist, so both maps are empty. The tracker watches the six
      // tables under the same names that the CREATE and DELETE statements use, so a renamed table
      // must change here too.
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"Upload", "Media", "Applicant", "member_id_mapping", "booking_id_mapping", "message_id_mapping"});
   }
}
