/*
 * Caches API responses as JSON files in the app cache directory and records each file in an SQLite
 * manifest table with its model name, request signature, stored time and maximum-age category. A
 * CacheEntry names one cached response, derives its file path and expiry time, and reads the file
 * back into an ApiResponse. CacheManifest keeps an in-memory map of entries keyed by model name
 * and signature, mirrored row for row in the table that CacheDbHelper creates. ResponseCache,
 * reached through getInstance, writes the file first and records the entry only after that write
 * succeeds; evicting removes the manifest row and then the file. Both the file names and the
 * database name embed the current UserSession member id.
 */
package app.http.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.resources.BaseApplication;
import app.account.UserSession;
import app.http.cache.ApiRequest.CacheDuration;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * File-backed cache of responses, indexed by an SQLite manifest.
 */
public class ResponseCache{
    /**
     * Created when ResponseCache is constructed, before the constructor body runs. It opens the
     * member-specific database and loads all rows, so BaseApplication.instance and the UserSession
     * must already exist by then.
     */
    public CacheManifest manifest = new CacheManifest();
    public static ResponseCache instance;

    /**
     * One cached response, identified by model name and request signature, with its expiry derived
     * from dateAdded plus the maxAge category.
     */
    public static class CacheEntry{
        public Date expiryDate;
        public final Date dateAdded;
        public final CacheDuration maxAge;

        public final String modelName;
        public final String requestSignature;

        /**
         * Used for a new entry: it stamps the current time as dateAdded, so the expiry counts from
         * the moment put is called.
         */
        public CacheEntry(String modelName, String requestSignature, CacheDuration maxAge){
            this.modelName = modelName;
            this.requestSignature = requestSignature;
            this.dateAdded = new Date();
            this.maxAge = maxAge;
            this.computeExpiry();
        }

        /**
         * Rebuilds an entry from a manifest row, where maxAge holds the duration name that store
         * wrote. Each known name maps to its constant, and any other string falls to NONE. A
         * reloaded NONE entry counts as expired, because its expiry equals its past dateAdded. The
         * initial MINUTES_MANY is always replaced by one of the branches.
         */
        public CacheEntry(String modelName, String requestSignature, Date dateAdded, String maxAge) {
            this.modelName = modelName;
            this.requestSignature = requestSignature;
            this.dateAdded = dateAdded;
            CacheDuration duration = CacheDuration.MINUTES_MANY;
            if (maxAge.equals("MINUTE")) {
                duration = CacheDuration.MINUTE;
            } else if (maxAge.equals("MINUTES_FEW")) {
                duration = CacheDuration.MINUTES_FEW;
            } else if (maxAge.equals("MINUTES_MANY")) {
                duration = CacheDuration.MINUTES_MANY;
            } else if (maxAge.equals("HOUR")) {
                duration = CacheDuration.HOUR;
            } else if (maxAge.equals("HOURS_FEW")) {
                duration = CacheDuration.HOURS_FEW;
            } else if (maxAge.equals("HOURS_MANY")) {
                duration = CacheDuration.HOURS_MANY;
            } else if (maxAge.equals("SESSION")) {
                duration = CacheDuration.SESSION;
            } else if (maxAge.equals("DAY")) {
                duration = CacheDuration.DAY;
            } else if (maxAge.equals("DAYS_FEW")) {
                duration = CacheDuration.DAYS_FEW;
            } else if (maxAge.equals("WEEK")) {
                duration = CacheDuration.WEEK;
            } else if (maxAge.equals("WEEKS_FEW")) {
                duration = CacheDuration.WEEKS_FEW;
            } else if (maxAge.equals("MONTH")) {
                duration = CacheDuration.MONTH;
            } else if (maxAge.equals("MONTHS_FEW")) {
                duration = CacheDuration.MONTHS_FEW;
            } else if (maxAge.equals("MONTHS_MANY")) {
                duration = CacheDuration.MONTHS_MANY;
            } else if (maxAge.equals("YEAR")) {
                duration = CacheDuration.YEAR;
            } else {
                duration = CacheDuration.NONE;
            }
            this.maxAge = duration;
            this.computeExpiry();
        }

        /**
         * The path is <cache dir>/<memberId>_<modelName>_<requestSignature>.json. The member id is
         * read at call time, so the same entry resolves to a different file after the session's
         * member changes.
         */
        public final File getFile() {
            int memberId = ((UserSession) UserSession.getInstance()).memberId;
            return new File(BaseApplication.instance.getApplicationContext().getCacheDir(), memberId + "_" + modelName + "_" + requestSignature + ".json");
        }

        /**
         * Sets expiryDate to dateAdded plus the span for maxAge. For example, MINUTES_FEW adds
         * 5*60*1000 = 300,000 ms and DAY adds 86,400,000 ms. SESSION uses the same one hour as
         * HOUR, and NONE sets the expiry equal to dateAdded. The month and year spans need long
         * arithmetic, since 30 days is 2,592,000,000 ms, above the int maximum. The largest int
         * case, WEEKS_FEW, is 1,814,400,000 ms.
         */
        public final void computeExpiry(){
            switch(maxAge){
                case NONE:{
                    this.expiryDate = this.dateAdded;
                    return;
                }
                case MINUTE:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 1 * 60 * 1000);
                    return;
                }
                case MINUTES_FEW:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 5 * 60 * 1000);
                    return;
                }
                case MINUTES_MANY:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 20 * 60 * 1000);
                    return;
                }
                case HOUR:
                case SESSION:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 60 * 60 * 1000);
                    return;
                }
                case HOURS_FEW:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 3*60*60 * 1000);
                    return;
                }
                case HOURS_MANY:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 7*60*60 * 1000);
                    return;
                }
                case DAY:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 24*60*60 * 1000);
                    return;
                }
                case DAYS_FEW:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 3*24*60*60 * 1000);
                    return;
                }
                case WEEK:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 7*24*60*60 * 1000);
                    return;
                }
                case WEEKS_FEW:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 21*24*60*60 * 1000);
                    return;
                }
                case MONTH:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 30l*24l*60l*60l * 1000l);
                    return;
                }
                case MONTHS_FEW:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 90l*24l*60l*60l * 1000l);
                    return;
                }
                case MONTHS_MANY:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 210l*24l*60L*60L * 1000l);
                    return;
                }
                case YEAR:{
                    this.expiryDate = new Date(this.dateAdded.getTime() + 360l*24l*60l*60l * 1000l);
                    return;
                }
            }
        }

        /**
         * Key shared by the manifest map and the hashKey column; for example, keyFor("Job", "p=1")
         * gives "Job_p=1".
         */
        public static String keyFor(String modelName, String requestSignature){
            return modelName + "_" + requestSignature;
        }

        public String getKey(){
            return keyFor(this.modelName, this.requestSignature);
        }

        /**
         * True only once the current time is strictly past expiryDate. A NONE entry checked in the
         * same millisecond it was created is therefore not yet expired.
         */
        public boolean isExpired(){
            Date now = new Date();
            if (now.getTime() > this.expiryDate.getTime()) return true;
            return false;
        }

        /**
         * Deletes the file for the current member id. The boolean result of delete is ignored, so
         * a file that is already gone causes no error.
         */
        public void deleteFile() {
            File file = getFile();
            file.delete();
        }

        /**
         * Returns null when the file cannot be opened, because the exception from the first
         * FileReader is caught. An IOException while reading lines leaves whatever text was
         * gathered, and that text is still parsed.
         */
        public ApiResponse readResponse() {
            Gson gson = new Gson();

            // Read a string from cache file
            FileReader reader = null;
            ApiResponse response = null;
            try {
                // fails when the cache file is missing
                reader = new FileReader(this.getFile());
                StringBuffer text = new StringBuffer();
                try
                {
                    BufferedReader br = new BufferedReader(new FileReader(this.getFile()));

                    String line;
                    try
                    {
                        while ((line = br.readLine()) != null){
                            text.append(line);
                        }
                    }
                    finally
                    {
                        br.close();
                    }
                }
                catch (IOException e)
                {
                }

                response = parseResponse(text.toString());
                reader.close();

            } catch(Exception e) {
                e.getMessage();
            }

            return response;
        }

        /**
         * Reads the root keys jsonBodyArray, jsonBodyObject, headers and code. Missing keys leave
         * null fields, and a missing code reads as 0 through optInt before ResultCode.fromCode.
         * Headers are converted to ResponseHeaders through Gson. Null text returns an empty
         * ApiResponse. Malformed JSON fails in the JSONObject constructor, so the stack trace is
         * printed and the still-empty response is returned.
         */
        public final ApiResponse parseResponse(String jsonText) {

            ApiResponse response = new ApiResponse();
                try
                {
                    if (jsonText != null) {
                        JSONObject jsonRoot = new JSONObject(jsonText.trim());

                        response.jsonBodyArray = jsonRoot.optJSONArray("jsonBodyArray");
                        response.jsonBodyObject = jsonRoot.optJSONObject("jsonBodyObject");

                        JSONObject headers = jsonRoot.optJSONObject("headers");
                        response.body = headers!=null ? new Gson().fromJson(headers.toString(), ResponseHeaders.class) : null;

                        response.code = ResultCode.fromCode(jsonRoot.optInt("code"));
                    }

                }
                catch (JSONException je) { je.printStackTrace();
                }
            return response;
        }
    }

    /**
     * Opens one database file per member, named cacheManifest_<memberId>.db, at schema version 3.
     * The column order hashKey, maxAge, dateAdded, requestSignature, modelName is what the cursor
     * indices 0 to 4 in CacheManifest rely on.
     */
    public static class CacheDbHelper extends SQLiteOpenHelper {
        public CacheDbHelper(Context context) {
            super(context, "cacheManifest_" + ((UserSession) UserSession.getInstance()).memberId + ".db", null, 3);
        }

        /**
         * Any version increase drops and recreates the table, losing all manifest rows; the cache
         * files themselves are not touched here.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(CacheDbHelper.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS cacheManifest");
            db.execSQL("create table cacheManifest(hashKey text primary key, maxAge text not null,dateAdded integer not null,requestSignature text not null,modelName text not null);");
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table cacheManifest(hashKey text primary key, maxAge text not null,dateAdded integer not null,requestSignature text not null,modelName text not null);");
        }

        /**
         * Mirrors onUpgrade, so moving to a lower version also empties the manifest.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(CacheDbHelper.class.getName(), "Downgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS cacheManifest");
            db.execSQL("create table cacheManifest(hashKey text primary key, maxAge text not null,dateAdded integer not null,requestSignature text not null,modelName text not null);");
        }
    }

    /**
     * In-memory map of entries keyed by hashKey, kept in step with the cacheManifest table. Each
     * database method opens and closes its own connection.
     */
    public static class CacheManifest {
        public HashMap<String, CacheEntry> entries;
        public CacheDbHelper dbHelper;

        public CacheManifest(){
            super();
            this.dbHelper = new CacheDbHelper(BaseApplication.instance.getApplicationContext());
            this.load();
        }

        /**
         * Updates both the map and the table. replace inserts the row, or overwrites the one with
         * the same hashKey primary key, so storing the same model and signature again moves its
         * dateAdded and maxAge forward.
         */
        public void store(CacheEntry e) {
            this.entries.put(e.getKey(), e);

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("hashKey", e.getKey());
            values.put("maxAge", e.maxAge.toString());
            values.put("dateAdded", e.dateAdded.getTime());
            values.put("requestSignature", e.requestSignature);
            values.put("modelName", e.modelName);
            db.replace("cacheManifest", null, values);
            Log.d("Debug", "Adding into DB successful...");
            db.close();
        }

        /**
         * Rebuilds the map from every table row, keyed by the stored hashKey column. If dbHelper
         * is null, the method falls through to an empty map, so entries is never null after load.
         */
        public final void load(){
            this.entries = null;

            if (this.dbHelper != null) {
                HashMap<String, CacheEntry> entries = new HashMap<String,CacheEntry>();

                SQLiteDatabase db = this.dbHelper.getWritableDatabase();
                String SELECT_QUERY = "SELECT  * FROM cacheManifest";
                Cursor cursor = db.rawQuery(SELECT_QUERY, null);
                if (cursor.moveToFirst()) {
                    do {
                        CacheEntry ce = new CacheEntry(
                                cursor.getString(4),
                                cursor.getString(3),
                                new Date(cursor.getLong(2)),
                                cursor.getString(1)
                        );
                        entries.put(cursor.getString(0), ce);
                    } while (cursor.moveToNext());
                }
                Log.d("Debug", "Read all rows from DB successful...");
                cursor.close();
                db.close();

                this.entries = entries;
            }

            if (this.entries == null) {
                this.entries = new HashMap<String, CacheEntry>();
            }
        }

        /**
         * Removes the entry by key from the map and the table only; evict deletes the file
         * separately.
         */
        public void removeEntry(CacheEntry e) {
            String key = e.getKey();
            this.entries.remove(key);

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            db.delete("cacheManifest", "hashKey = ?", new String[] { key });
            Log.d("Debug", "Removing from DB successful...: " + key);
            db.close();
        }

        /**
         * Deletes the files of the entries known in memory, then empties the map and the table.
         */
        public void clear(){
            for(CacheEntry e : this.entries.values()){
                e.deleteFile();
            }
            this.entries.clear();

            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            db.delete("cacheManifest", null, null);
            Log.d("Debug", "Removing all rows from DB successful...");
            db.close();
        }

        /**
         * Matches requestSignature with SQL LIKE, so % and _ in the pattern act as wildcards; for
         * example, "page=%" matches every signature starting with page=. Matching rows are read
         * and their files deleted before the rows are deleted, since afterwards they could no
         * longer be found. load then rebuilds the map, which was not updated row by row.
         */
        public void removeMatching(String modelName, String requestSignaturePattern) {
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();

            String selectQuery = "SELECT  * FROM " + "cacheManifest" + " WHERE "
                    + "modelName" + "=?" + " AND " + "requestSignature" + " LIKE ?";
            Cursor cursor = db.rawQuery(selectQuery, new String[] { modelName, requestSignaturePattern });
            if (cursor.moveToFirst()) {
                do {
                    CacheEntry ce = new CacheEntry(
                            cursor.getString(4),
                            cursor.getString(3),
                            new Date(cursor.getLong(2)),
                            cursor.getString(1)
                    );
                    // Delete the cached file of each matching entry
                    ce.deleteFile();
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.delete("cacheManifest", "modelName = ? AND requestSignature LIKE ?", new String[] { modelName, requestSignaturePattern });

            db.close();

            this.load();
        }

        /**
         * Follows the same steps as removeMatching, but for every entry of one model name
         * regardless of signature.
         */
        public void removeByModel(String modelName) {
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();

            String selectQuery = "SELECT  * FROM " + "cacheManifest" + " WHERE "
                    + "modelName" + "=?";
            Cursor cursor = db.rawQuery(selectQuery, new String[] { modelName });
            if (cursor.moveToFirst()) {
                do {
                    CacheEntry ce = new CacheEntry(
                            cursor.getString(4),
                            cursor.getString(3),
                            new Date(cursor.getLong(2)),
                            cursor.getString(1)
                    );
                    // Delete the cached file of each matching entry
                    ce.deleteFile();
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.delete("cacheManifest", "modelName = ?", new String[] { modelName });

            db.close();

            this.load();
        }

        /**
         * Looks only in the in-memory map, so the result reflects the last load or store. It
         * returns null for an unknown key.
         */
        public CacheEntry getEntry(String hashKey) {
            return this.entries.get(hashKey);
        }
    }

    /**
     * Creates the single instance on the first call; because the method is synchronized,
     * concurrent first calls still build only one instance.
     */
    public static synchronized ResponseCache getInstance() {
        if (instance == null) {
            synchronized (ResponseCache.class) {
                if (instance == null) {
                    instance = new ResponseCache();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the nwCache folder in the cache directory and an okhttp3 disk cache on it, with a
     * limit of 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    public ResponseCache(){
        File file = new File(BaseApplication.instance.getApplicationContext().getCacheDir(),"nwCache");
        file.mkdir();
        okhttp3.Cache cache = new okhttp3.Cache(file, 10 * 1024 * 1024);
    }

    /**
     * Writes response.toString() as the entry's file, replacing any earlier file for the same
     * member, model and signature. If opening or writing throws IOException, the manifest is left
     * unchanged.
     */
    public synchronized void put(String modelName, String requestSignature, CacheDuration maxAge, ApiResponse response) {
        CacheEntry e = new CacheEntry(modelName, requestSignature, maxAge);

        FileWriter output = null;
        try
        {
            output = new FileWriter(e.getFile());
            String str = response.toString();
            try
            {
                output.write(str);
                output.flush();
            }
            finally
            {
                output.close();
            }
        }
        catch (IOException io)
        {
            e = null;
        }

        if (e != null) {
            this.manifest.store(e);
        }
    }

    /**
     * Works like put, but the file holds the JSONObject's text.
     */
    @Deprecated
    public synchronized void putJson(String modelName, String requestSignature, CacheDuration maxAge, JSONObject response) {
        CacheEntry e = new CacheEntry(modelName, requestSignature, maxAge);

        FileWriter output = null;
        try
        {
            output = new FileWriter(e.getFile());
            try
            {
                output.write(response.toString());
                output.flush();
            }
            finally
            {
                output.close();
            }
        }
        catch (IOException io)
        {
            e = null;
        }

        if (e != null) {
            this.manifest.store(e);
        }
    }

    /**
     * Returns the stored JSONObject, or null. An expired entry is evicted and treated as a miss.
     * The file is read in 1024-char chunks until read returns -1. If reading or parsing fails, the
     * entry is evicted too, so the next call misses without reading the file again.
     */
    @Deprecated
    public synchronized JSONObject getJson(String modelName, String requestSignature) {
        CacheEntry e = this.manifest.getEntry(CacheEntry.keyFor(modelName, requestSignature));

        if(e != null && e.isExpired()){
            Log.d("Debug", "Item expired: " + e.getKey());
            this.evict(e);
            e = null;
        }
        JSONObject obj = null;
        if(e != null) {
            try {
                FileReader reader = new FileReader(e.getFile());
                char[] chars = new char[1024];
                int numRead = 0;
                StringBuffer buffer = new StringBuffer(10 * 1024); //approximate allocation
                try {
                    do {
                        numRead = reader.read(chars, 0, chars.length);
                        if (numRead > 0) {
                            buffer.append(chars, 0, numRead);
                        }
                    } while (numRead > 0);
                } finally {
                    reader.close();
                }

                obj = new JSONObject(buffer.toString());
            } catch (IOException io) {
            } catch (JSONException je) {
            }
            if(obj == null){
                this.evict(e);
            }
        }
        return obj;
    }

    /**
     * Does nothing when no entry has that key.
     */
    public synchronized void remove(String modelName, String requestSignature) {
        CacheEntry e = this.manifest.getEntry(CacheEntry.keyFor(modelName, requestSignature));

        if(e != null) {
            evict(e);
        }
    }

    /**
     * Delegates to the manifest, which deletes the matching files and rows and then reloads its
     * map.
     */
    public synchronized void removeMatching(String modelName, String requestSignaturePattern) {
        this.manifest.removeMatching(modelName, requestSignaturePattern);
    }

    /**
     * Removes the manifest row and map entry first, then deletes the file.
     */
    public final synchronized void evict(CacheEntry e){
        this.manifest.removeEntry(e);
        e.deleteFile();
    }
}
