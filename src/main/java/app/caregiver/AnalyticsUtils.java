/*
 * Groups static helpers for four jobs: lazy Google Analytics setup with event and screen hits, a
 * push-dispatcher registration whose filter gates profile-update pushes, index checks built on a
 * lenient %s formatter, and JSON constructors for caregiver service profiles. The two static
 * fields hold the single GoogleAnalytics instance and its tracker. Whichever init method runs
 * first fixes the tracker ID for the rest of the process, and trackEvent and trackScreen call
 * initTracker before each hit. The index checks build their messages through positionIndexMessage
 * and formatMessage. Each service parser first runs ServiceBase's serviceType check and then reads
 * an optional dog object; a missing required key surfaces as a JSONException, rethrown unchecked
 * through sneakyThrow.
 */
package app.caregiver;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.Tracker;
import app.resources.BaseApplication;
import app.resources.XmlResources;
import app.resources.ComponentHolder;
import app.analytics.CrashlyticsLogger;
import app.push2.PushDispatcher;
import f.a.a.s.booking.BookingManager;
import app.abtest.debug.BaseActivity;
import app.rendarel.flow.HandlerRegistry;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsUtils {

    /**
     * Set by whichever init method runs first; a non-null value is the only guard, so later init
     * calls, including initTrackerWithId with a different ID, leave the existing tracker in place.
     */
    public static GoogleAnalytics _analyticsInstance;
    /**
     * Only usable after initTracker or initTrackerWithId has run; the tracking methods call
     * initTracker themselves, but any other code reading this field must do the same first.
     */
    public static Tracker tracker;

    /**
     * Builds the tracker from the ID in XmlResources.analytics, using the application context
     * rather than any activity.
     */
    public static void initTracker() {
        if (_analyticsInstance == null) {
            _analyticsInstance = GoogleAnalytics.getInstance(BaseApplication.instance.getApplicationContext());
            tracker = _analyticsInstance.newTracker(XmlResources.analytics);
            // Hits from this tracker are sent over HTTPS.
            tracker.setUseSecure(true);
        }
    }

    /**
     * Same as initTracker but takes the ID from the caller; it does nothing once either method has
     * already created the instance.
     */
    public static void initTrackerWithId(int trackerId) {
        if (_analyticsInstance == null) {
            _analyticsInstance = GoogleAnalytics.getInstance(BaseApplication.instance.getApplicationContext());
            tracker = _analyticsInstance.newTracker(trackerId);
            tracker.setUseSecure(true);
        }
    }

    /**
     * Logs the flag under the Debug tag and returns it; isDebuggable runs once for the log and
     * again for the result, so there are two package lookups.
     */
    public static boolean isAppDebuggable() {
        Log.d("Debug", "" + isDebuggable(BaseApplication.instance.getApplicationContext()));
        return isDebuggable(BaseApplication.instance.getApplicationContext());
    }


    /**
     * Log named event to Google Analytics. Logs to debug variant so we can grep for events in LogCat
     *
     * @param category The category of the event. This can be useful for aggregating a event...
     * @param action   The action of the event. This can be useful for aggregating events ...
     */
    public static void trackEvent(String category, String action) {
        // A null or empty category or action sends nothing and does not initialise the tracker.
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(action)) {
            return;
        }
        // Creates the tracker on first use.
        initTracker();
        HitBuilders.HitBuilder<HitBuilders.EventBuilder> builder = new HitBuilders.EventBuilder();
        // &ec and &ea are the Measurement Protocol keys for event category and action, set
        // directly on the generic builder.
        builder.set("&ec", category);
        builder.set("&ea", action);
        tracker.send(builder.build());

        Log.d("GoogleLogger", "Event logged : " + category + " " + action);
    }

    /**
     * Registers with PushDispatcher a handler entry for the updatePetCareProfile action, filtered
     * by ConditionalFilter; each call builds a fresh entry and passes it to addHandler.
     */
    public static void requestProfileUpdate() {
        PushDispatcher dispatcher = PushDispatcher.getInstance();
        ArrayList<String> actions = new ArrayList<>();
        String[] names = {"updatePetCareProfile"};
        for (int i = 0; i < names.length; i++) {
            actions.add(names[i]);
        }
        ConditionalFilter filter = new ConditionalFilter(null);
        dispatcher.addHandler(new PushDispatcher.HandlerEntry(
                        filter,
                        actions,
                        200,
                        false,
                        true,
                        true,
                        null,
                        true,
                        false,
                        null
                )
        );
    }

    /**
     * Tracks screen changes in the app for GA events.
     */
    public static void trackScreen(String screenName) {
        // A null or empty name is dropped before any analytics work.
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        initTracker();
        // The screen name stays set on the shared tracker, so later hits from it, events included,
        // carry this name until another screen is tracked.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Asks Analytics to dispatch queued hits now instead of waiting for its periodic dispatch.
        _analyticsInstance.dispatchLocalHits();

        // Also leaves a Crashlytics breadcrumb, so crash reports show the screens shown before the
        // crash.
        CrashlyticsLogger.log("Activity Shown: " + screenName);

        Log.d("GoogleLogger", "Activity Shown: " + screenName);
    }

    /**
     * Push handler that accepts a push only when its JSON has enabled set to true and
     * BookingManager is not busy, and then only while no live activity is current.
     */
    public static class ConditionalFilter extends PushDispatcher.PushHandler {
        public ConditionalFilter(EmptyCallback emptyCallback) {

        }

        @Override
        public boolean handle(Context context, JSONObject jResult) {
            // A missing enabled key counts as false.
            boolean enabled = jResult.optBoolean("enabled", false);
            // Returning false here rejects the push without looking at the current activity.
            if (!enabled || BookingManager.getInstance().busy) {
                return false;
            }
            BaseActivity activity = BaseApplication.instance.currentState;
            // An activity counts as live only if it exists, is not stopped and is not finishing;
            // in every other state the method falls through and returns true.
            if (activity != null && !activity.stopped && !activity.isFinishing()) {
                HandlerRegistry registry = ComponentHolder.getComponent();
                // a visible activity ends the handling with a NullPointerException
                throw null;
            }
            return true;
        }

    }

    /**
     * Replaces each %s in template with the next argument in order. Arguments left over are
     * appended in square brackets, and placeholders left over stay as literal %s. For example,
     * ("%s of %s", 1, 2) gives "1 of 2", ("%s", 1, 2) gives "1 [2]", and ("%s and %s", "x") gives
     * "x and %s".
     */
    public static String formatMessage(@NullableDecl String template, @NullableDecl Object... args) {
        int i = 0;
        // The first pass turns each argument into a string in place, so the caller's array is
        // overwritten with strings; a null argument becomes "null".
        for (int i2 = 0; i2 < args.length; i2++) {
            String toStringOrNull;
            Object obj = args[i2];
            try {
                toStringOrNull = String.valueOf(obj);
            } catch (Exception e) {
                String className = obj.getClass().getName();
                String hashCode = Integer.toHexString(System.identityHashCode(obj));
                String objectToString = new StringBuilder(hashCode.length() + className.length() + 1)
                        .append(className).append('@').append(hashCode).toString();
                Logger logger = Logger.getLogger("com.google.common.base.Strings");
                Level level = Level.WARNING;
                String valueOf = String.valueOf(objectToString);
                logger.logp(level, "com.google.common.base.Strings", "lenientToString", valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf) : new String("Exception during lenientFormat for "), e);
                String exceptionName = e.getClass().getName();
                StringBuilder stringBuilder = new StringBuilder(exceptionName.length() + objectToString.length() + 9);
                stringBuilder.append("<");
                stringBuilder.append(objectToString);
                stringBuilder.append(" threw ");
                stringBuilder.append(exceptionName);
                stringBuilder.append(">");
                toStringOrNull = stringBuilder.toString();
            }
            args[i2] = toStringOrNull;
        }
        // The capacity is only a starting size of 16 characters per argument; the builder grows as
        // needed.
        StringBuilder builder = new StringBuilder((template.length() + (args.length * 16)));
        int templateStart = 0;
        // i is declared outside the loop because the overflow step below uses it: it counts how
        // many arguments found a placeholder.
        for (; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            // Moves past the two characters of the placeholder so that the next search starts
            // after it.
            templateStart = placeholderStart + 2;
        }
        // Copies the template text after the last placeholder used, including any unused %s.
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                builder.append(", ");
                builder.append(args[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Copies name from object into map only when it holds a non-negative int. A missing key falls
     * back to -1, so it is skipped just like a negative value: 0 is stored, -5 is not.
     */
    public static void putOptionalInt(Map<String, Integer> map, String name, JSONObject object) {
        int v = object.optInt(name, -1);
        if (v >= 0) {
            map.put(name, new Integer(v));
        }
    }

    /**
     * Returns reference unchanged, or throws a NullPointerException with no message when it is
     * null.
     */
    @NonNullDecl
    public static <T> T requireNonNull(@NonNullDecl T reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException();
    }


    /**
     * True when both are the same reference (both null included) or a.equals(b) holds; a null a
     * with a non-null b gives false without calling equals.
     */
    public static boolean objectsEqual(@NullableDecl Object a, @NullableDecl Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit from this package's ApplicationInfo.
     */
    public static boolean isDebuggable(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Passes only when 0 <= start <= end <= size. Otherwise the message names the first bad bound,
     * checked in this order: start outside [0, size], then end outside [0, size], then end before
     * start. For example, (2, 1, 5) gives "end index (1) must not be less than start index (2)",
     * and (0, 7, 5) gives "end index (7) must not be greater than size (5)".
     */
    public static void checkIndexRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : positionIndexMessage(end, size, "end index")
                    : positionIndexMessage(start, size, "start index"));
        }
    }

    /**
     * Returns index when 0 <= index < size. For example, (3, 3) throws "index (3) must be less
     * than size (3)" and (-1, 3) throws "index (-1) must not be negative".
     */
    public static int checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        if (index >= 0) {
            // A negative size is reported as an IllegalArgumentException only on this branch; a
            // negative index with a negative size still gets the negative-index message.
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = formatMessage("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds the message for a position outside [0, size]. The negative-index check comes first,
     * so size is only validated for non-negative indexes; (-2, 5, "start index") gives "start
     * index (-2) must not be negative".
     */
    public static String positionIndexMessage(int index, int size, @NullableDecl String description) {
        if (index < 0) {
            return formatMessage("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return formatMessage("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    // rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown, not a
        // wrapper. At call sites T is inferred as RuntimeException, and the RuntimeException
        // return type lets callers write throw sneakyThrow(e), so the compiler sees that branch
        // end even though the method never returns.
        throw (T) thrown;
    }

    /**
     * Checks a resident-dog JSON object: id, name, breed, age, weight and the rabiesVaccinated,
     * neutered and dhlpVaccinated flags must be present with usable types, or a JSONException is
     * thrown; bordetellaVaccinated defaults to false.
     */
    public static class DogInfo implements Serializable {
        public DogInfo(JSONObject info) {
            super();
            try {
                long id = info.getLong("id");
                String name = info.getString("name");
                String breed = info.getString("breed");
                int age = info.getInt("age");
                int weight = info.getInt("weight");
                boolean vaccinated = info.getBoolean("rabiesVaccinated");
                boolean neutered = info.getBoolean("neutered");
                boolean dhlpVaccinated = info.getBoolean("dhlpVaccinated");
                boolean bordetellaVaccinated = info.optBoolean("bordetellaVaccinated", false);
                // The image keys are required only when imageId is a non-negative number; a
                // missing or negative imageId skips them.
                if (info.optInt("imageId", -1) > -1) {
                    int imageId = info.getInt("imageId");
                    String imageURL = info.getString("imageURL");
                    String thumbImageURL = info.getString("imageThumbnailURL");
                    // isPrimary defaults to true when index is 0 or absent; for example, index 2
                    // with no isPrimary gives false.
                    boolean isPrimary = info.optBoolean("isPrimary", info.optLong("index", 0L) == 0);
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Checks an image object: imageId, imageURL and imageThumbnailURL are required, and a missing
     * one throws through sneakyThrow.
     */
    public static class ImageInfo implements Serializable {
        /**
         * Taken from the image's index key; 0 when the key is missing.
         */
        public long index;

        public ImageInfo(JSONObject image) {
            super();
            try {
                int imageId = image.getInt("imageId");
                String imageURL = image.getString("imageURL");
                String thumbImageURL = image.getString("imageThumbnailURL");
                this.index = image.optLong("index", 0);
                // Without an explicit isPrimary, the image at index 0 counts as primary.
                boolean isPrimary = image.optBoolean("isPrimary", this.index == 0);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    public enum ServiceType {
        NONE(""),
        BOARDING("boarding"),
        SITTING("sitting"),
        WALKING("walking"),
        GROOMING("grooming"),
        TRAINING("training"),
        TRANSPORTATION("transportation"),
        PLAY_AND_EXERCISE("play & exercise"),
        WASTE_CLEANUP("waste cleanup"),
        FEEDING("feeding"),
        OVERNIGHT_CARE("overnight care");

        ServiceType(String typeName) {
        }
    }

    public enum DogSizeGroup {
        NONE(""),
        SMALL("PCPDOGSGP001"),
        MEDIUM("PCPDOGSGP002"),
        LARGE("PCPDOGSGP003"),
        GIANT("PCPDOGSGP004"),
        ALL("PCPDOGSGP005");

        DogSizeGroup(String string) {
        }
    }

    public enum DogAgeGroup {
        NONE(""),
        PUPPIES("PCPDOGAGP001"),
        ADULT("PCPDOGAGP002"),
        SENIOR("PCPDOGAGP003"),
        ALL("PCPDOGAGP004");

        DogAgeGroup(String string) {
        }
    }

    public enum AnimalType {
        NONE(""),
        DOGS("PCANIMALS001"),
        CATS("PCANIMALS002"),
        BIRDS("PCANIMALS003"),
        FISH("PCANIMALS004"),
        AMPHIBIANS("PCANIMALS005"),
        MAMMALS("PCANIMALS006"),
        HORSES("PCANIMALS007"),
        FARM_ANIMALS("PCANIMALS008"),
        EXOTIC_PETS("PCANIMALS009"),
        OTHER_PETS("PCANIMALS010");

        AnimalType(String string) {
        }
    }

    /**
     * SitterProfileData maps each haveChildren entry to one of these: NONE marks an unrecognised
     * code, and NO stands for an empty entry, the first code or an empty list.
     */
    public enum ChildAgeRange {
        NONE(""),
        NO("PCSADBOHC001"),
        UNDER_6_MONTHS("PCSADBOHC002"),
        MONTHS_7_TO_3_YEARS("PCSADBOHC003"),
        YEARS_4_TO_6_YEARS("PCSADBOHC004"),
        YEARS_7_TO_11_YEARS("PCSADBOHC005"),
        OVER_12_YEARS("PCSADBOHC006");

        ChildAgeRange(String string) {
        }
    }

    /**
     * SitterProfileData maps each additionalPets entry to one of these, using NONE and NO the same
     * way as for ChildAgeRange.
     */
    public enum AdditionalPets {
        NONE(""),
        NO("PCAAADPET001"),
        DOGS("PCAAADPET002"),
        CATS("PCAAADPET003"),
        CAGED("PCAAADPET004");

        AdditionalPets(String string) {
        }
    }

    /**
     * Requires a serviceType key. Every service parser below runs this check first through super,
     * so a missing key aborts the whole parse with a JSONException.
     */
    public static class ServiceBase implements Serializable {

        public ServiceBase(JSONObject object) {
            try {
                String serviceType = object.getString("serviceType");
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * The dog object is optional, but when present it must contain rates; standard and extended
     * are then read from rates through putOptionalInt.
     */
    public static class WalkingService extends ServiceBase {
        public WalkingService(JSONObject object) {
            super(object);
            try {
                Map<String, Integer> so;
                JSONObject dog = object.optJSONObject("dog");
                if (dog != null) {
                    JSONObject rates = dog.getJSONObject("rates");
                    so = new HashMap<>();
                    putOptionalInt(so, "standard", rates);
                    putOptionalInt(so, "extended", rates);
                } else {
                    so = new HashMap<>();
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Parses a sitter's home profile. Without a dog object, only supervision24By7 is read. With
     * one, rates, residentDogs, residentProperty with its additionalInformation, petPreferences
     * and householdDetails objects, and the images array must all be present. Each resident dog
     * and each image is also checked by DogInfo and ImageInfo.
     */
    public static class SitterProfileData extends ServiceBase {

        /**
         * Defaults to false when the key is missing.
         */
        public boolean supervision24By7;

        public SitterProfileData(JSONObject object) {
            super(object);
            try {
                this.supervision24By7 = object.optBoolean("supervision24By7", false);
                JSONObject dog = object.optJSONObject("dog");
                if (dog != null) {
                    JSONObject rates = dog.getJSONObject("rates");
                    Map<String, Integer> so =
                            new HashMap<>();
                    putOptionalInt(so, "flatRate", rates);

                    // Each element must be an object; getJSONObject throws otherwise, and DogInfo
                    // throws on a missing required key.
                    JSONArray dogs = dog.getJSONArray("residentDogs");
                    List<DogInfo> dogInfoList =
                            new ArrayList<>(dogs.length());
                    for (int i = 0; i < dogs.length(); i++) {
                        dogInfoList.add(new DogInfo(dogs.getJSONObject(i)));
                    }

                    JSONObject residentProperty = dog.getJSONObject("residentProperty");
                    AdditionalPets additionalPets = AdditionalPets.NO;
                    ChildAgeRange childAgeRange = ChildAgeRange.NO;
                    JSONObject additionalInformation = residentProperty.getJSONObject("additionalInformation");

                    JSONArray children = additionalInformation.getJSONArray("haveChildren");
                    List<ChildAgeRange> childAgeRanges =
                            new ArrayList<>();

                    if (children != null) {
                        for (int i = 0; i < children.length(); i++) {
                            {
                                String childAgeRangeProperty = children.getString(i);
                                ChildAgeRange range = ChildAgeRange.NONE;

                                // An empty string or the NO code maps to NO, each other code
                                // listed in ChildAgeRange maps to its constant, and any other
                                // string maps to NONE; for example, [PCSADBOHC002, "x"] gives
                                // [UNDER_6_MONTHS, NONE].
                                if (TextUtils.isEmpty(childAgeRangeProperty)
                                        || childAgeRangeProperty.equals("PCSADBOHC001")) {
                                    range = childAgeRange;
                                } else if (childAgeRangeProperty.equals("PCSADBOHC002")) {
                                    range = ChildAgeRange.UNDER_6_MONTHS;
                                } else if (childAgeRangeProperty.equals("PCSADBOHC003")) {
                                    range = ChildAgeRange.MONTHS_7_TO_3_YEARS;
                                } else if (childAgeRangeProperty.equals("PCSADBOHC004")) {
                                    range = ChildAgeRange.YEARS_4_TO_6_YEARS;
                                } else if (childAgeRangeProperty.equals("PCSADBOHC005")) {
                                    range = ChildAgeRange.YEARS_7_TO_11_YEARS;
                                } else if (childAgeRangeProperty.equals("PCSADBOHC006")) {
                                    range = ChildAgeRange.OVER_12_YEARS;
                                }
                                childAgeRanges.add(range);
                            }
                        }
                    }
                    // An empty haveChildren array still yields one entry, NO, so this list is
                    // never empty on this branch.
                    if (children == null || children.length() <= 0) {
                        childAgeRanges.add(childAgeRange);
                    }

                    JSONArray extraPets = additionalInformation.getJSONArray("additionalPets");
                    List<AdditionalPets> additionalPetsList =
                            new ArrayList<>();

                    if (extraPets != null) {
                        for (int i = 0; i < extraPets.length(); i++) {
                            {
                                String additionalPetsEnum = extraPets.getString(i);
                                AdditionalPets pets = AdditionalPets.NONE;

                                // Same mapping for pets: an empty string or the NO code gives NO,
                                // known codes give their constant, and anything else gives NONE.
                                if (TextUtils.isEmpty(additionalPetsEnum)
                                        || additionalPetsEnum.equals("PCAAADPET001")) {
                                    pets = additionalPets;
                                } else if (additionalPetsEnum.equals("PCAAADPET002")) {
                                    pets = AdditionalPets.DOGS;
                                } else if (additionalPetsEnum.equals("PCAAADPET003")) {
                                    pets = AdditionalPets.CATS;
                                } else if (additionalPetsEnum.equals("PCAAADPET004")) {
                                    pets = AdditionalPets.CAGED;
                                }
                                additionalPetsList.add(pets);
                            }
                        }
                    }
                    // An empty additionalPets array yields the single entry NO.
                    if (extraPets == null || extraPets.length() <= 0) {
                        additionalPetsList.add(additionalPets);
                    }

                    JSONObject petPreferences = residentProperty.getJSONObject("petPreferences");
                    // Both preferences default to false when missing.
                    boolean hostOnePetFamily = petPreferences.optBoolean("hostOnePetFamily", false);
                    boolean petsHouseBroken = petPreferences.optBoolean("petsHouseBroken", false);

                    JSONObject householdDetails = residentProperty.getJSONObject("householdDetails");
                    String houseHold = householdDetails.optString("typeOfHome");
                    if (!(TextUtils.isEmpty(houseHold) || houseHold.equals("PCDOGBHDT001"))) {
                        houseHold.equals("PCDOGBHDT002");
                    }

                    String areaSize = householdDetails.optString("outDoorSizeArea");
                    if (!(TextUtils.isEmpty(areaSize)
                            || areaSize.equals("PCDOGBHDS001")
                            || areaSize.equals("PCDOGBHDS002")
                            || areaSize.equals("PCDOGBHDS003"))) {
                        areaSize.equals("PCDOGBHDS004");
                    }

                    // Defaults to false when missing.
                    boolean fencedYard = householdDetails.optBoolean("fencedYard", false);

                    String allowedOnFurniture = householdDetails.optString("petsAllowedOnFurniture");
                    if (!(TextUtils.isEmpty(allowedOnFurniture)
                            || allowedOnFurniture.equals("PCDOGBHDF001"))) {
                        if (!allowedOnFurniture.equals("PCDOGBHDF002")) {
                            allowedOnFurniture.equals("PCDOGBHDF003");
                        }
                    }
                    // images is required, and each element is checked by ImageInfo, which needs
                    // imageId and both URLs.
                    JSONArray images = householdDetails.getJSONArray("images");
                    List<ImageInfo> imageInfoList =
                            new ArrayList<>(images.length());
                    for (int i = 0; i < images.length(); i++) {
                        imageInfoList.add(new ImageInfo(images.getJSONObject(i)));
                    }
                } else {
                    // Without a dog object every collection stays empty, unlike the dog branch,
                    // where the child and pet lists always hold at least NO.
                    Map<String, Integer> so =
                            new HashMap<>();
                    List<DogInfo> dogInfoList =
                            new ArrayList<>();
                    List<ChildAgeRange> childAgeRanges =
                            new ArrayList<>();
                    List<AdditionalPets> additionalPetsList =
                            new ArrayList<>();
                    List<ImageInfo> imageInfoList =
                            new ArrayList<>();
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * The dog object is optional; when present its rates object is required and may hold a
     * non-negative flatRate.
     */
    public static class SittingService extends ServiceBase {
        public SittingService(JSONObject object) {
            super(object);
            try {
                Map<String, Integer> so;
                JSONObject dog = object.optJSONObject("dog");
                if (dog != null) {
                    JSONObject rates = dog.getJSONObject("rates");
                    so = new HashMap<>();
                    putOptionalInt(so, "flatRate", rates);
                } else {
                    so = new HashMap<>();
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Only the serviceType check from ServiceBase applies.
     */
    public static class OtherServiceInfo extends ServiceBase {
        public OtherServiceInfo(JSONObject object) {
            super(object);
        }
    }

    /**
     * yearsOfExperience defaults to 0, and rates is required once dog is present.
     */
    public static class GroomingService extends ServiceBase {
        public GroomingService(JSONObject object) {
            super(object);
            try {
                Map<String, Integer> so;
                JSONObject dog = object.optJSONObject("dog");
                if (dog != null) {
                    int yearsOfExperience = dog.optInt("yearsOfExperience", 0);
                    JSONObject rates = dog.getJSONObject("rates");
                    so = new HashMap<>();
                    putOptionalInt(so, "flatRate", rates);
                } else {
                    so = new HashMap<>();
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Only flatRate is read from rates, and only when it is non-negative.
     */
    public static class BoardingService extends ServiceBase {
        public BoardingService(JSONObject object) {
            super(object);
            try {
                Map<String, Integer> so;
                JSONObject dog = object.optJSONObject("dog");
                if (dog != null) {
                    JSONObject rates = dog.getJSONObject("rates");
                    so = new HashMap<>();
                    putOptionalInt(so, "flatRate", rates);
                } else {
                    so = new HashMap<>();
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }
}
