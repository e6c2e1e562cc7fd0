/*
 * Turns one JSON profile payload into a Serializable caregiver profile. The constructor walks the
 * payload's sections in a fixed order, keeping some values in final fields and many others only in
 * locals. Keys read with get methods are required, so a missing one aborts construction with
 * JSONException, while optional sections go through opt lookups and null checks. When the
 * availability or booking sections are present, the constructor also clears and refills the shared
 * CalendarManager and BookingManager singletons and overwrites the static toDate and
 * lastUpdatedTimeStamp. parsePreferences turns attribute arrays into lists, and the nested
 * MerchandizeJobInterests and InterestType decode job-interest data.
 */
package app.caregiver;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import app.resources.BaseApplication;
import app.model.DaySchedule;
import app.model.InterestProfile;
import app.model.ItemOrderComparator;
import care.model.messages.MessagingPermissions;
import app.account.ConnectionInfo;
import app.account.FavoriteManager;
import app.account.ProviderImage;
import app.account.ProviderReviews;
import app.booking.attribute.Attribute;
import app.booking.attribute.Attribute.AttributeType;
import f.a.a.s.booking.AvailabilityEvent;
import f.a.a.s.booking.AvailableTime;
import f.a.a.s.booking.CalendarEvent;
import f.a.a.s.booking.Booking;
import f.a.a.s.booking.BookingManager;
import f.a.a.s.booking.CalendarManager;
import f.a.a.s.booking.OverlappingBooking;
import app.caregiver.AnalyticsUtils.AnimalType;
import app.caregiver.AnalyticsUtils.BoardingService;
import app.caregiver.AnalyticsUtils.DogAgeGroup;
import app.caregiver.AnalyticsUtils.DogSizeGroup;
import app.caregiver.AnalyticsUtils.GroomingService;
import app.caregiver.AnalyticsUtils.ServiceType;
import app.caregiver.AnalyticsUtils.SittingService;
import app.caregiver.AnalyticsUtils.OtherServiceInfo;
import app.caregiver.AnalyticsUtils.WalkingService;
import app.annotations.FieldMarker;
import app.util.AppUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is filled by the single constructor, and each final field gets exactly one value on
 * every path through it, which is why several branches assign the same field in both arms.
 */
public class SitterProfile implements Serializable
{
    /**
     * Read from the required imageURL key; it is the only non-final instance field, so callers may
     * replace it after construction.
     */
    @FieldMarker public String imageUrl;

    /**
     * Static, so every instance shares them and each constructor run overwrites them; Java
     * serialization also skips static fields, so they are not stored with a serialized profile.
     * Both become empty strings when the payload has no availability section.
     */
    @FieldMarker public static String toDate, lastUpdatedTimeStamp;

    @FieldMarker public final String primaryPhoneNumber;

    /**
     * Built from the required reviews object; numberOfReviews is derived from its reviews list.
     */
    @FieldMarker public final ProviderReviews reviews;

    @FieldMarker public final String videoUrl;

    @FieldMarker public final String thumbNailUrl;

    /**
     * Derived from the video status text; without a video section it is whatever
     * AccountStatus.fromValue returns for an empty string.
     */
    @FieldMarker public final AccountStatus videoStatus;

    /**
     * Holds -1 when the payload has no video section.
     */
    @FieldMarker public final int videoDuration;

    /**
     * Taken from general.healthSection through optJSONObject, so fromJson may receive null.
     */
    @FieldMarker public final HealthStatusInfo healthSection;

    /**
     * Filled from general.careTasks; both are empty lists when that object is absent.
     */
    public final ArrayList<ProviderReviewStats> completedTasks, incompleteTasks;

    /**
     * Completed tasks first, then incomplete ones. These are the same objects as in the two lists
     * above, with their active flag set to match.
     */
    public final ArrayList<ProviderReviewStats> tasks;

    /**
     * Primary care type decoded from the required general.serviceId; its label also heads
     * additionalProfiles.
     */
    public final CareType service;

    public final MerchandizeJobInterests merchandizeJobInterests;

    /**
     * Unmodifiable list parsed from the required preferences array; its third element is inspected
     * for ownTransportation.
     */
    public final List<Attribute> preferences;

    /**
     * Labels of the primary service followed by each additional service; empty when the payload
     * has no additionalProfiles array.
     */
    public final List<String> additionalProfiles;

    public final OptInStatus paymentReadyOption;

    /**
     * Size of reviews.reviews, or 0 when that list is null.
     */
    public final int numberOfReviews;

    public final boolean underAge;

    /**
     * False when the verification section is missing; combined with underAge into the local
     * careCheck.
     */
    public final boolean hasActiveCareCheck;

    /**
     * Never null: it falls back to the no-argument MessagingPermissions when the section is
     * missing or empty.
     */
    public final MessagingPermissions interactionPermissions;

    public final int serviceProfileId;

    /**
     * The general section of the payload. It is transient, so it is not serialized, and a
     * deserialized profile holds null here.
     */
    public transient final JSONObject general;


    /**
     * Parses profileData section by section. parseAvailability set to false, together with an
     * availability section, triggers the calendar rebuild; true skips it. Besides filling fields,
     * it writes numberOfReviews back into the general object and may reset the calendar and
     * booking singletons. Failures inside the calendar and booking blocks are caught and printed,
     * while failures elsewhere propagate to the caller.
     */
    public SitterProfile(JSONObject profileData, boolean parseAvailability) throws JSONException, java.text.ParseException
    {
        Log.d("profileData", profileData.toString());

        // Required; most identity and status values come from this object, which is also kept in
        // the general field.
        general = profileData.getJSONObject("general");

        String messageThreadId = general.optString("messageThreadId");

        String latestMessageId = general.optString("latestMessageId");

        imageUrl = general.getString("imageURL");

        // Every key read here with a get method is required, so a missing displayName, city,
        // state, distance or similar key stops construction.
        String providerName = general.getString("displayName");
        String city = general.getString("city");
        String state = general.getString("state");

        String distance = general.getString("distance");
        String yearsOfExperience = general.getString("yearsOfExperience");
        String responseRate = general.getString("responseRate");
        String responseTimeSince = general.optString("sitterResponseTime");
        double avgReviewRating = general.getDouble("avgReviewRating");
        // optInt yields an int, 0 when the key is absent, which is then widened to double.
        double hourlyRateFrom = general.optInt("hourlyRateFrom");
        double hourlyRateTo = general.optInt("hourlyRateTo");
        boolean isNew = general.getBoolean("isNew");
        boolean memberIsFeatured = general.getBoolean("isFeatured");
        boolean isOnline = general.getBoolean("isOnline");
        underAge = general.getBoolean("isUnderAge");
        String subVertical = general.optString("subVertical");
        int serviceProviderId = general.getInt("providerId");
        service = CareType.fromCode(general.getString("serviceId"));
        serviceProfileId = general.getInt("serviceProfileId");
        // Passes both the general object and the id to FavoriteManager; no return value is kept
        // here.
        FavoriteManager.getInstance().isFavorite(serviceProfileId, general);
        primaryPhoneNumber = general.getString("primaryPhoneNumber");
        boolean primaryPhoneCTA = general.getBoolean("primaryPhoneCTA");
        // opt reads default to false, 0 or empty text when the key is missing, so these keys never
        // stop construction.
        String serviceFrequency = general.optString("frequency");
        // Here -1 marks a missing age.
        int age = general.optInt("age", -1);
        String gender = general.getString("gender");
        String memberType = general.optString("memberType");
        String memberSubType = general.optString("memberSubType");
        String subscriptionType = general.optString("memberSubscriptionType");
        boolean interactWithProvider = general.optBoolean("canSeekerInteractWithProvider");
        int hireCount = general.optInt("hireCount");

        String firstHiredYear = "";
        // Only the text before the first dash is kept, which for a value shaped like
        // year-month-day is the year. A value with no dash is kept whole.
        if(!general.optString("firstHireDate").equals(""))
        {
            String[] dateItems = general.optString("firstHireDate").split("-");
            firstHiredYear = dateItems[0];
        }

        String backgroundCheckDetailsURL = general.optString("backgroundCheckDetailsURL");
        paymentReadyOption = OptInStatus.fromValue(general.optString("paymentReadyOptIn"));

        // The whole pet block is optional, but once it exists its animals array is required
        // through getJSONArray.
        JSONObject additionalPetProfileInfo = profileData.optJSONObject("additionalPetProfileInfo");
        if (additionalPetProfileInfo != null)
        {
            ArrayList<AnimalType> animals = new ArrayList<>();

            JSONArray animalArray = additionalPetProfileInfo.getJSONArray("animals");
            if(animalArray != null)
            {
                for(int idx = 0; idx < animalArray.length(); idx++)
                {
                    // Each code maps to exactly one AnimalType. Empty or unrecognised codes give
                    // NONE but are still added, so animals has one entry per array element.
                    String code = animalArray.getString(idx);

                    AnimalType animal = AnimalType.NONE;
                    if(!TextUtils.isEmpty(code))
                    {
                        if(code.equals("PCANIMALS001"))
                        {
                            animal = AnimalType.DOGS;
                        }
                        else if(code.equals("PCANIMALS002"))
                        {
                            animal = AnimalType.CATS;
                        }
                        else if(code.equals("PCANIMALS003"))
                        {
                            animal = AnimalType.BIRDS;
                        }
                        else if(code.equals("PCANIMALS004"))
                        {
                            animal = AnimalType.FISH;
                        }
                        else if(code.equals("PCANIMALS005"))
                        {
                            animal = AnimalType.AMPHIBIANS;
                        }
                        else if(code.equals("PCANIMALS006"))
                        {
                            animal = AnimalType.MAMMALS;
                        }
                        else if(code.equals("PCANIMALS007"))
                        {
                            animal = AnimalType.HORSES;
                        }
                        else if(code.equals("PCANIMALS008"))
                        {
                            animal = AnimalType.FARM_ANIMALS;
                        }
                        else if(code.equals("PCANIMALS009"))
                        {
                            animal = AnimalType.EXOTIC_PETS;
                        }
                        else if(code.equals("PCANIMALS010"))
                        {
                            animal = AnimalType.OTHER_PETS;
                        }
                    }

                    animals.add(animal);
                }
            }

            // These flags default to false and live only in locals of this block.
            JSONObject supportServices = additionalPetProfileInfo.optJSONObject("supportServices");
            if(supportServices != null)
            {
                boolean medicineAdministration = supportServices.optBoolean("medicineAdministration", false);
                boolean shortNoticeCare = supportServices.optBoolean("shortNoticeCare", false);
            }

            JSONObject certifications = additionalPetProfileInfo.optJSONObject("certifications");
            if(certifications != null)
            {
                boolean nappsCertification = certifications.optBoolean("NAPPSCertification", false);
                boolean petFirstAid = certifications.optBoolean("petFirstAid", false);
                boolean bondedInsured = certifications.optBoolean("bondedInsured", false);
            }

            // Dog details are optional; sizes and ages are decoded only when a preferences object
            // exists.
            JSONObject dog = additionalPetProfileInfo.optJSONObject("dog");
            if (dog != null)
            {
                ArrayList<DogSizeGroup> sizeGroups = new ArrayList<>();
                ArrayList<DogAgeGroup> petAgeGroups = new ArrayList<>();

                JSONObject dogPreferences = dog.optJSONObject("preferences");
                if(dogPreferences != null)
                {
                    JSONArray sizes = dogPreferences.optJSONArray("petSizes");

                    for (int idx = 0; idx < sizes.length(); idx++)
                    {
                        // Same decoding pattern as animals: unknown or empty codes become NONE and
                        // are still added.
                        String code = sizes.getString(idx);

                        DogSizeGroup size = DogSizeGroup.NONE;

                        if (!TextUtils.isEmpty(code))
                        {
                            if (code.equals("PCPDOGSGP001"))
                            {
                                size = DogSizeGroup.SMALL;
                            }
                            else if (code.equals("PCPDOGSGP002"))
                            {
                                size = DogSizeGroup.MEDIUM;
                            }
                            else if (code.equals("PCPDOGSGP003"))
                            {
                                size = DogSizeGroup.LARGE;
                            }
                            else if (code.equals("PCPDOGSGP004"))
                            {
                                size = DogSizeGroup.GIANT;
                            }
                            else if (code.equals("PCPDOGSGP005"))
                            {
                                size = DogSizeGroup.ALL;
                            }
                        }

                        sizeGroups.add(size);
                    }

                    // "all sizes" expands to every concrete size
                    if(sizeGroups.indexOf(DogSizeGroup.ALL) > -1)
                    {
                        // Example: the codes for small and all give [SMALL, ALL], which is
                        // replaced by [SMALL, MEDIUM, LARGE, GIANT]. Clearing first also drops any
                        // NONE entries.
                        sizeGroups.clear();
                        sizeGroups.add(DogSizeGroup.SMALL);
                        sizeGroups.add(DogSizeGroup.MEDIUM);
                        sizeGroups.add(DogSizeGroup.LARGE);
                        sizeGroups.add(DogSizeGroup.GIANT);
                    }
                }

                if(dogPreferences != null)
                {
                    JSONArray ages = dogPreferences.optJSONArray("petAges");

                    for (int idx = 0; idx < ages.length(); idx++)
                    {
                        // Age codes are decoded like sizes, with NONE for empty or unknown codes.
                        String code = ages.getString(idx);

                        DogAgeGroup ageGroup = DogAgeGroup.NONE;
                        if (!TextUtils.isEmpty(code))
                        {
                            if (code.equals("PCPDOGAGP001"))
                            {
                                ageGroup = DogAgeGroup.PUPPIES;
                            }
                            else if (code.equals("PCPDOGAGP002"))
                            {
                                ageGroup = DogAgeGroup.ADULT;
                            }
                            else if (code.equals("PCPDOGAGP003"))
                            {
                                ageGroup = DogAgeGroup.SENIOR;
                            }
                            else if (code.equals("PCPDOGAGP004"))
                            {
                                ageGroup = DogAgeGroup.ALL;
                            }
                        }

                        petAgeGroups.add(ageGroup);
                    }

                    // "all ages" expands to every concrete age group
                    if(petAgeGroups.indexOf(DogAgeGroup.ALL) > -1)
                    {
                        // Example: [PUPPIES, ALL] becomes [PUPPIES, ADULT, SENIOR], and NONE
                        // entries are dropped along with the rest.
                        petAgeGroups.clear();
                        petAgeGroups.add(DogAgeGroup.PUPPIES);
                        petAgeGroups.add(DogAgeGroup.ADULT);
                        petAgeGroups.add(DogAgeGroup.SENIOR);

                    }
                }
            }

            // These are two parallel lists. offeredServices holds the parsed detail object and
            // servicesOffered the matching ServiceType; both are appended together, so index i
            // refers to the same service in each.
            ArrayList<ServiceType> servicesOffered = new ArrayList<>();
            ArrayList<Object> offeredServices = new ArrayList<>();

            JSONArray services = additionalPetProfileInfo.optJSONArray("services");

            if(services != null)
            {
                for(int idx = 0; idx < services.length(); idx++)
                {
                    JSONObject service = services.getJSONObject(idx);
                    // serviceType is required for every entry. A type matching none of the six
                    // strings adds nothing to either list, and the comparisons are case-sensitive.
                    String servicecode = service.getString("serviceType");

                    if(servicecode.equals("grooming"))
                    {
                        offeredServices.add(new GroomingService(service));
                        servicesOffered.add(ServiceType.GROOMING);
                    }

                    if(servicecode.equals("walking"))
                    {
                        offeredServices.add(new WalkingService(service));
                        servicesOffered.add(ServiceType.WALKING);
                    }

                    if(servicecode.equals("sitting"))
                    {
                        offeredServices.add(new SittingService(service));
                        servicesOffered.add(ServiceType.SITTING);
                    }

                    if(servicecode.equals("boarding"))
                    {
                        offeredServices.add(new BoardingService(service));
                        servicesOffered.add(ServiceType.BOARDING);
                    }

                    if(servicecode.equals("training"))
                    {
                        // Training and transportation both use OtherServiceInfo; only the
                        // ServiceType tells them apart.
                        offeredServices.add(new OtherServiceInfo(service));
                        servicesOffered.add(ServiceType.TRAINING);
                    }

                    if(servicecode.equals("transportation"))
                    {
                        offeredServices.add(new OtherServiceInfo(service));
                        servicesOffered.add(ServiceType.TRANSPORTATION);
                    }
                }
            }
        }

        JSONObject permissions = profileData.optJSONObject("interactionPermissions");
        // An empty object counts as missing, so permissions are built from JSON only when at least
        // one key exists.
        if (permissions != null && permissions.length() > 0)
        {
            interactionPermissions = new MessagingPermissions(permissions);
        }
        else
        {
            interactionPermissions = new MessagingPermissions();
        }

        // images is required. Elements that are not objects reach ProviderImage as null because of
        // optJSONObject.
        JSONArray images = profileData.getJSONArray("images");

        List<ProviderImage> imagelists = new ArrayList<ProviderImage>((int) images.length());

        for(int idx = 0; idx < images.length(); idx++) {
            JSONObject image = images.optJSONObject(idx);

            imagelists.add(new ProviderImage(image));
        }

        // Wrapped so the list cannot be changed through this reference.
        imagelists = Collections.unmodifiableList(imagelists);


        boolean showBackgroundCheckPurchaseStateDisclosure = general.optBoolean("showBGCPurchaseStateDisclosure", false);
        boolean MAProvider = general.optBoolean("isMAProvider", false);
        healthSection = HealthStatusInfo.fromJson(general.optJSONObject("healthSection"));
        String userUUID = general.optString("userUUID");
        String onlineStatus = general.optString("onlineStatus");
        String responseTimeUnit = general.optString("responseTimeUnitForDisplay");
        double responseTimeInMinutes = general.optDouble("responseTimeInMinutes", 0);
        boolean showActiveBolt = general.optBoolean("showActiveBolt", false);
        boolean careCheckPending = general.optBoolean("careCheckPending", false);
        boolean showMemberHire = general.optBoolean("showMemberHire", false);

        JSONObject video = profileData.optJSONObject("video");
        // A local is needed because the final field may be assigned only once. It collects the
        // value from either branch and is stored after them.
        int videoDuration = -1;
        if (video != null){
            // When the video object exists, videoUrl, thumbNailUrl, status, videoId and
            // videoDuration are all required.
            videoUrl = video.getString("videoUrl");
            thumbNailUrl = video.getString("thumbNailUrl");
            videoStatus = AccountStatus.fromValue(video.getString("status"));
            long videoId = video.getLong("videoId");
            videoDuration = video.getInt("videoDuration");
        }
        else{
            videoUrl = null;
            thumbNailUrl = null;
            videoStatus = AccountStatus.fromValue("");
        }

        this.videoDuration = videoDuration;

        JSONObject description = profileData.getJSONObject("bio");

        String summary = description.getString("experienceSummary");
        // The HTML parser would collapse raw newlines into spaces, so they are turned into <br/>
        // first. Html.fromHtml renders each as a line break, and toString keeps the text without
        // styling. Example: "a\nb &amp; c" becomes "a", a newline, then "b & c".
        String summaryWithLineBreaks = summary.replaceAll("\n", "<br/>");

        Spanned spannedSummary = Html.fromHtml(summaryWithLineBreaks);
        String serviceDescription = spannedSummary.toString();

        // experience is required, and the two loops below read it again.
        List<Attribute> attributeList = parsePreferences(profileData.getJSONArray("experience")) ;

        int	yearsofExperience = 0;
        JSONArray experienceJSONArray = profileData.getJSONArray("experience");
        for (int i = 0; i < experienceJSONArray.length(); i++) {
            JSONObject obj = experienceJSONArray.getJSONObject(i);
            String type = obj.optString("type");
            if (type.equals("integer")){
                String value = obj.optString("value");
                // Empty text and the literal text null are treated as 0, so Integer.parseInt does
                // not throw NumberFormatException on them; any other non-numeric text still
                // throws.
                if (TextUtils.isEmpty(value) || value.equals("null") ){
                    value = "0";
                }
                int yearsofExperienceForProvider = Integer.parseInt(value);
            }
        }

        // This loop uses getInt, and the last entry of type integer wins: entries 2 then 7 leave
        // 7, and with no integer entry the value stays 0.
        int yearsofExperienceForProvider = 0;
        JSONArray experience = profileData.getJSONArray("experience");
        for (int i = 0; i < experience.length(); i++) {
            JSONObject obj = experience.getJSONObject(i);
            String type = obj.optString("type");
            if (type.equals("integer")){
                int value = obj.getInt("value");

                yearsofExperienceForProvider = value;
            }
        }

        preferences = parsePreferences(profileData
                .getJSONArray("preferences"));

        boolean ownTransportation = false;
        // Only the element at index 2 is checked, and only when its id is ownTransportation, so
        // the flag depends on the order of the payload's preferences.
        if(preferences != null && preferences.size() > 2)
        {
            Attribute attr =  preferences.get(2);
            if(attr != null && attr.id.equals("ownTransportation"))
            {
                attr =  preferences.get(2);
                // A BOOLEAN_GROUP attribute at that position aborts the whole constructor with an
                // unchecked RuntimeException rather than a JSONException.
                if (attr.type == AttributeType.BOOLEAN_GROUP){
                    throw new RuntimeException("Wrong type");
                }
                String value = attr.value;
                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // text, or null, gives false.
                ownTransportation = Boolean.parseBoolean(value);
            }
        }

        String schoolName;
        JSONObject education = profileData.optJSONObject("education");

        // When education is present, schoolName, currentlyAttending and educationLevel are all
        // required objects.
        if(education != null)
        {
            EducationLevel educationLevel = EducationLevel.UNKNOWN;

            JSONObject tempObj = education.getJSONObject("schoolName");
            schoolName = tempObj.getString("value");

            tempObj = education.getJSONObject("currentlyAttending");
            boolean currentlyAttendingSchool = tempObj.getBoolean("value");

            tempObj = education.getJSONObject("educationLevel");
            // For a list, the first entry whose value is true supplies the code and the loop
            // stops; if none is selected the level stays UNKNOWN. For any other type, the value
            // field holds the code directly.
            if (tempObj.getString("type").equals("list")) {
                JSONArray educationJSONArray = tempObj.getJSONArray("value");

                for (int i = 0; i < educationJSONArray.length(); i++) {
                    JSONObject obj = educationJSONArray.getJSONObject(i);
                    boolean isSelected = obj.getBoolean("value");
                    if (isSelected) {
                        educationLevel = EducationLevel.fromCode(obj.getString("id"));
                        break;
                    }
                }
            }
            else{
                educationLevel = EducationLevel.fromCode(tempObj.getString("value"));
            }

            String educationLabel = educationLevel.label;
        }

        List<Attribute> languageList;

        JSONObject provider_languagesSpoken = profileData.optJSONObject("languagesSpoken");
        // A present languagesSpoken object becomes a one-element unmodifiable list, and a missing
        // one becomes an empty, modifiable list.
        if(provider_languagesSpoken == null)
            languageList = new ArrayList<Attribute>(0);
        else
        {
            languageList = new ArrayList<Attribute>();
            languageList.add(Attribute.create(provider_languagesSpoken));
            languageList = Collections.unmodifiableList(languageList);
        }

        JSONArray paymentPreferences = profileData.optJSONArray("paymentPreferences");
        // Parsing still throws JSONException for any element that is not an object, which stops
        // construction.
        parsePreferences(paymentPreferences);

        JSONArray highLightsJSONArray = profileData.optJSONArray("highlights");
        List<Attribute> highlights = parsePreferences(highLightsJSONArray);

        JSONArray workHistory = profileData.optJSONArray("workHistory");
        List<ReviewDetails> workHistoryList = new ArrayList<>();

        if(workHistory != null)
        {
            int workHistoryItems = workHistory.length();

            for(int idx = 0; idx < workHistoryItems; idx++)
            {
                // The cast throws ClassCastException when an element is not a JSON object.
                JSONObject jsonObj = (JSONObject)workHistory.get(idx);
                workHistoryList.add(new ReviewDetails(jsonObj));
            }

            Collections.unmodifiableList(workHistoryList);
        }

        boolean isProviderHasStripeAccount = false;
        isProviderHasStripeAccount = profileData.optBoolean("isProviderHasStripeAccount", false);

        String noStripeAccountMessage = "";
        noStripeAccountMessage = profileData.optString("noStripeAccountMessage", "");

        // Verification is optional. Of its flags, only hasActiveCareCheck is stored in a field;
        // the rest stay in locals.
        JSONObject verification = profileData.optJSONObject("verification");

        if(verification != null)
        {
            boolean ownPhoneNumber = verification.optBoolean("phoneNumberVerified", false);
            boolean verifiedEmail = verification.optBoolean("emailIdVerified", false);
            boolean linkedToFB = verification.optBoolean("facebookUserLinked", false);
            boolean careCheckBGC = verification.optBoolean("hasActiveMVRBGCOnFile", false);
            boolean activePreferredBGC = verification.optBoolean("hasActivePreferredBGCOnFile", false);
            boolean grantedAccessMVR = verification.optBoolean("hasSitterGrantedAccessForMVRBGC", false);
            boolean grantedAccessPreferredBGC = verification.optBoolean("hasSitterGrantedAccessForEnhancedBGC", false);
            boolean pricingSchemeEnabledForMVR = verification.optBoolean("sitterAssociatedPricingSchemeHasMVR", false);

            // sitter flags related to CareCheck
            hasActiveCareCheck = verification.optBoolean("hasActiveCareCheck", false);
            boolean sitterHasOptedToPurchase = verification.optBoolean("isEligibleForCareCheck", false);

            String activeCareCheckTLMText = verification.optString("activeCareCheckTLM", "");
            if(!TextUtils.isEmpty(activeCareCheckTLMText))
            {
                AppUtils.parseDate(activeCareCheckTLMText, "yyyy-MM-dd'T'HH:mm");
            }

            boolean isProviderElligibleForEnhancedPlusBGC = verification.optBoolean("isEligibleToRequestEnhancedPlusBGC", false);
        }
        else
        {
            // Assigned here as well because a final field needs a value on every path.
            hasActiveCareCheck = false;
        }
        
        // True when either flag is set; for example, no active check with underAge true still
        // gives true.
        boolean careCheck = (hasActiveCareCheck || underAge) ? true : false;

        JSONArray additionalServices = profileData.optJSONArray("additionalServices");
        parsePreferences(additionalServices);

        JSONArray additionalProfiles = profileData.optJSONArray("additionalProfiles");

        List<String> profilestrings;

        List<Attribute> qualifications;

        // With no additionalProfiles array the list stays empty and does not contain even the
        // primary service.
        if(additionalProfiles == null)
        {
            profilestrings = new ArrayList<String>(0);
        }
        else
        {
            profilestrings = new ArrayList<String>(additionalProfiles.length());

            // the primary service comes first
            profilestrings.add(service.label);

            // Example: primary service P and codes [a, b] give [P.label, a.label, b.label], one
            // element more than the array length used as the initial capacity.
            for(int idx = 0; idx < additionalProfiles.length(); idx++)
            {
                CareType type = CareType.fromCode(additionalProfiles.getString(idx));
                profilestrings.add(type.label);
            }
        }

        this.additionalProfiles = Collections.unmodifiableList(profilestrings);

        qualifications = parsePreferences(profileData.optJSONArray("qualifications"));

        // providerSchedule and availabilityDayList are dereferenced without checks, so a present
        // generalAvailability must contain both.
        JSONObject generalAvailability = profileData.optJSONObject("generalAvailability");
        if(generalAvailability != null)
        {
            ArrayList<DaySchedule> recurringAvailability = new ArrayList<>();
            generalAvailability.optInt("id");
            generalAvailability.optInt("sitterId");
            generalAvailability.optString("additionalNotes");
            generalAvailability.optBoolean("autoExtendSchedule", false);
            generalAvailability.optString("lastUpdated");
            AppUtils.parseDate(generalAvailability.optString("startDate"), "yyyy-MM-dd'T'HH:mm");
            AppUtils.parseDate(generalAvailability.optString("endDate"), "yyyy-MM-dd'T'HH:mm");

            JSONObject providerSchedule = generalAvailability.optJSONObject("providerSchedule");
            JSONArray availabilityDayList = providerSchedule.optJSONArray("availabilityDayList");

            ArrayList<DaySchedule> days = new ArrayList<>();
            int dayCount = availabilityDayList.length();
            for(int idx = 0; idx < dayCount; idx++)
            {
                // Each element must be an object; DaySchedule builds one recurring day from it.
                days.add(new DaySchedule(availabilityDayList.getJSONObject(idx)));
            }
            recurringAvailability.addAll(days);

            // A single-element list is already in order, so sorting is skipped;
            // ItemOrderComparator decides the order otherwise.
            if(recurringAvailability.size() > 1)
            {
                Collections.sort(recurringAvailability, ItemOrderComparator.INSTANCE);
            }
        }

        JSONArray jobInterests = profileData.optJSONArray("jobInterests");
        if(jobInterests != null)
        {
            List<InterestProfile> interestProfiles = new ArrayList<>();
            for(int idx = 0; idx < jobInterests.length(); idx++)
            {
                // Each jobInterests element must be an object.
                interestProfiles.add(new InterestProfile(jobInterests.getJSONObject(idx)));
            }
        }

        JSONObject result0 = profileData.optJSONObject("availability");
        int sc_responseCommitmentDays;
        boolean sc_isFullTimeAvailable, sc_isAvailAvailableForSS;
        boolean sc_isAvailAvailableForBSC, sc_isAvailAvailableForASC, sc_isAvailAvailableForWBS;

        if(result0 != null)
        {
            // When availability exists, responseCommitmentDays, toDate, fullTime and
            // availableOnShortNotice are required, and the first toDate read already overwrites
            // the static field.
            sc_responseCommitmentDays = result0.getInt("responseCommitmentDays");
            toDate = result0.getString("toDate");

            Log.d("Provider", toDate);

            sc_isFullTimeAvailable = result0.getBoolean("fullTime");
            sc_isAvailAvailableForSS = result0.getBoolean("availableOnShortNotice");
            JSONArray availableTimes = result0.optJSONArray("availableTime");

            if(availableTimes != null)
            {
                // The grid has one row per inner array and seven columns. An inner array longer
                // than seven throws ArrayIndexOutOfBoundsException, a shorter one leaves the
                // remaining cells false, and entries that cannot be read as a boolean give false.
                boolean [][] availableTimeArr = new boolean[availableTimes.length()][7];
                for(int idx1 = 0; idx1 < availableTimes.length(); idx1++)
                {
                    JSONArray availableTime = availableTimes.getJSONArray(idx1);

                    for(int idx2 = 0; idx2 < availableTime.length(); idx2++)
                    {
                        availableTimeArr[idx1][idx2] = availableTime.optBoolean(idx2);
                    }
                }
            }
            else
            {
                boolean [][] availableTimeArr = new boolean[7][7];
            }

            sc_isAvailAvailableForBSC = result0.optBoolean("availableForBeforeSchoolCare");
            sc_isAvailAvailableForASC = result0.optBoolean("availableForAfterSchoolCare");
            sc_isAvailAvailableForWBS = result0.optBoolean("availableForWeekendBabySitting");
        }
        else
        {
            toDate = "";
        }

        // The section is looked up again. optString overwrites toDate with the same key's text and
        // sets lastUpdatedTimeStamp; both are empty when the section is absent.
        JSONObject result = profileData.optJSONObject("availability");
        if(result != null)
        {
            lastUpdatedTimeStamp = result.optString("lastUpdatedTimeStamp");
            toDate = result.optString("toDate");
        }
        else
        {
            lastUpdatedTimeStamp = "";
            toDate = "";
        }

        // The shared calendar is rebuilt only when availability exists and parseAvailability is
        // false.
        if(result != null && !parseAvailability)
        {
            CalendarManager calendar = CalendarManager.getInstance();
            // Both caches are cleared before init so events from a previously built profile do not
            // mix with this one. dayCount restarts at 0 and counts the day groups added below.
            calendar.eventCache.clear();
            calendar.eventsByDate.clear();
            calendar.init(BaseApplication.instance.getApplicationContext());
            calendar.state = CalendarManager.EventState.EVENT_PROCESSED;
            calendar.dayCount = 0;

            List<AvailableTime> availableTimes = null;

            try
            {
                // availableEvents is required. If it or any event fails, the JSONException is
                // caught and printed, and the constructor continues with whatever the calendar has
                // received so far.
                JSONArray availableEvents = result.getJSONArray("availableEvents");

                // filterDate takes the toDate just read from this payload.
                CalendarManager.instance.filterDate = toDate;

                availableTimes = new ArrayList<AvailableTime>();
                if(availableEvents != null && availableEvents.length() > 0)
                {
                    for(int idx = 0; idx < availableEvents.length(); idx++)
                    {
                        JSONObject avail =  availableEvents.getJSONObject(idx);
                        availableTimes.add(new AvailableTime(avail));
                    }
                }

                // group consecutive events of the same day into one map per day
                String lastAddedDay = "";
                // Grouping depends on events arriving ordered by date. Dates A, A, B make two maps
                // and dayCount 2, but A, B, A start a third map that is put again under A and
                // raise dayCount to 3. Within a day the LinkedHashMap keeps arrival order, and a
                // repeated eventId replaces the earlier event.
                LinkedHashMap<String, CalendarEvent> lastAddedAvailDays = null;
                for(AvailableTime schedule:availableTimes)
                {
                    if(!lastAddedDay.equals(schedule.date))
                    {
                        lastAddedAvailDays = new LinkedHashMap<String, CalendarEvent>();
                        calendar.eventsByDate.put(schedule.date, lastAddedAvailDays);
                        calendar.dayCount++;
                    }

                    lastAddedAvailDays.put(schedule.eventId,  schedule);
                    lastAddedDay = schedule.date;
                }

                JSONArray availableOvernightEvents = result.optJSONArray("availableOvernightEvents");
                // Overnight events go into a local list. A non-object element throws
                // ClassCastException, which the JSONException handler does not catch.
                List<AvailabilityEvent> overnightEvents = new ArrayList<AvailabilityEvent>();
                if(availableOvernightEvents != null && availableOvernightEvents.length() > 0)
                {
                    for(int idx = 0; idx < availableOvernightEvents.length(); idx++)
                    {
                        JSONObject avail =  (JSONObject) availableOvernightEvents.get(idx);
                        overnightEvents.add(new AvailabilityEvent(avail));
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        JSONObject scheduledEvents = profileData.optJSONObject("booking");
        if(scheduledEvents != null)
        {
            // Every present booking section clears all five BookingManager collections first, so
            // the manager holds only this profile's data.
            BookingManager bookings = BookingManager.getInstance();
            bookings.bookingsByDay.clear();
            bookings.providersByDay.clear();
            bookings.bookings.clear();
            bookings.expiredBookings.clear();
            bookings.overlappingBookings.clear();

            try
            {
                // bookingEvents is required. JSONException and ParseException raised while parsing
                // are caught below and printed, leaving the manager partly filled.
                JSONArray bookingEvents = scheduledEvents.getJSONArray("bookingEvents");

                final ArrayList<Booking> temp_bookingEvents = BookingManager.parseBookings(bookingEvents);

                JSONArray overLappingBookingInfo = scheduledEvents.optJSONArray("overlappingBookingEvents");

                final ArrayList<OverlappingBooking> overLappingBookingEventsInfo = BookingManager.parseProviders(overLappingBookingInfo);

                String lastAddedDay = "";

                // group consecutive bookings of the same day into one map per day
                LinkedHashMap<String, Booking> lastAddedBookingDays = null;
                // Bookings are grouped per consecutive startDateFormatted value, keyed by the text
                // of their id, so a repeated id within a day keeps only the later booking.
                for(Booking schedule:temp_bookingEvents)
                {
                    if(!lastAddedDay.equals(schedule.startDateFormatted))
                    {
                        lastAddedBookingDays = new LinkedHashMap<String, Booking>();
                        bookings.bookingsByDay.put(schedule.startDateFormatted, lastAddedBookingDays);
                    }

                    lastAddedBookingDays.put(""+schedule.id,  schedule);
                    lastAddedDay = schedule.startDateFormatted;

                    // Only bookings flagged boardingOrSitting enter bookings.bookings, while the
                    // per-day map keeps all of them.
                    if(schedule.boardingOrSitting != false)
                    {
                        bookings.bookings.put(""+schedule.id,  schedule);
                    }
                }

                // The two follow-up steps run only when at least one flagged booking exists, and
                // moveDistantBookings always runs before findOverlappingBookings.
                if(bookings.bookings.size() > 0)
                {
                    bookings.moveDistantBookings();
                    bookings.findOverlappingBookings();
                }

                // The tracker is reset so the provider grouping starts fresh instead of continuing
                // from the last booking day.
                lastAddedDay = "";
                LinkedHashMap<String, OverlappingBooking> lastAddedProviderloc = null;
                for(OverlappingBooking schedule:overLappingBookingEventsInfo)
                {
                    if(!lastAddedDay.equals(schedule.date))
                    {
                        lastAddedProviderloc = new LinkedHashMap<String, OverlappingBooking>();
                        bookings.providersByDay.put(schedule.date, lastAddedProviderloc);
                    }

                    // Keyed by the text of the start time, so two providers on the same day with
                    // the same startTime keep only the later one.
                    lastAddedProviderloc.put(schedule.startTime + "", schedule);
                    lastAddedDay = schedule.date;
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        JSONObject reviewsInfo = profileData.getJSONObject("reviews");
        reviews = new ProviderReviews(reviewsInfo);

        numberOfReviews = (reviews.reviews == null) ? 0: reviews.reviews.size();
        // Written into the general object so code that reads it afterwards finds the count there.
        general.put("numberOfReviews", numberOfReviews);

        JSONObject socialConnections = profileData.optJSONObject("socialConnections");
        List<ConnectionInfo> connections;

        if(socialConnections != null)
        {
            // totalConnections and connections are required once socialConnections exists.
            // Elements are cast to JSONObject and throw ClassCastException otherwise.
            final int totalConnections = socialConnections.getInt("totalConnections");

            JSONArray socialConnectionsArr = socialConnections.getJSONArray("connections");

            connections = new ArrayList<ConnectionInfo>();
            ConnectionInfo connectionItem;
            if(socialConnectionsArr != null)
            {
                for(int idx = 0; idx < socialConnectionsArr.length(); idx++)
                {
                    JSONObject connectionObj = (JSONObject) socialConnectionsArr.get(idx);
                    connectionItem = new ConnectionInfo(connectionObj);

                    connections.add(connectionItem);
                }
            }

            Collections.unmodifiableList(connections);
        }
        else
        {
            connections = new ArrayList<ConnectionInfo>();
        }

        JSONObject merchandizeJobInterestsObj = profileData.getJSONObject("merchandizeJobInterests");
        // The key is required, but MerchandizeJobInterests catches its own parse failures and
        // leaves its fields null instead of throwing.
        merchandizeJobInterests = new MerchandizeJobInterests(merchandizeJobInterestsObj);

        // careTasks comes from general, not from the top-level payload.
        JSONObject careTasks = general.optJSONObject("careTasks");
        int totalTasks = 0;
        if(careTasks != null)
        {
            JSONArray completedTasksObjs = careTasks.optJSONArray("completedTasks");
            completedTasks = ProviderReviewStats.parseList(completedTasksObjs);

            JSONArray incompleteTaskObjs = careTasks.optJSONArray("incompleteTasks");
            incompleteTasks = ProviderReviewStats.parseList(incompleteTaskObjs);

            totalTasks = careTasks.optInt("taskCount");
            // The optInt result is replaced by parsing the taskCount text, which throws
            // NumberFormatException unless that text is an integer.
            totalTasks = Integer.parseInt(careTasks.optString("taskCount"));

            // Example: 3 completed of 4 total gives 75.0. With a total of 0, the double division
            // yields Infinity or NaN instead of throwing.
            double percentageCompletedTasks = ((double) completedTasks.size() / (double) totalTasks * 100);

            tasks = new ArrayList<>();

            // Completed tasks are appended before incomplete ones and flagged active. The objects
            // are shared, so the flag is visible through completedTasks too.
            for(ProviderReviewStats task:completedTasks)
            {
                task.active = true;
                tasks.add(task);
            }

            for(ProviderReviewStats task:incompleteTasks)
            {
                task.active = false;
                tasks.add(task);
            }
        }
        else
        {
            // The final fields still need values on this path, so each gets an empty list.
            completedTasks = new ArrayList<>();
            incompleteTasks = new ArrayList<>();
            tasks = new ArrayList<>();
        }

        JSONObject occasionalSeekerPlan = profileData.optJSONObject("occasionalSeekerPlan");
        // The plan is optional, and its values are read with defaults into locals.
        if(occasionalSeekerPlan != null)
        {
            int numberOfConversationsLeft = occasionalSeekerPlan.optInt("conversationsLeft");
            String conversationsEndDate = occasionalSeekerPlan.optString("conversationsEndDate");
        }
    }


    /**
     * Builds one Attribute per element through Attribute.create. A null array gives an empty
     * modifiable list and any array an unmodifiable one, so callers must not add to the result.
     * getJSONObject throws JSONException for an element that is not an object.
     */
    public final List<Attribute> parsePreferences(JSONArray preferences) throws JSONException
    {
        List<Attribute> attributes;
        if(preferences == null)
        {
            attributes = new ArrayList<Attribute>(0);

            return attributes;
        }

        attributes = new ArrayList<Attribute>();
        for(int idx = 0; idx < preferences.length(); idx++) {
            JSONObject pref = preferences.getJSONObject(idx);
            Attribute attr = Attribute.create(pref);
            attributes.add(attr);
        }

        return Collections.unmodifiableList(attributes);
    }

    /**
     * Holds the recognised job interests and their expiry. On any JSON or date failure both fields
     * end up null, so callers must check for null.
     */
    public static class MerchandizeJobInterests implements Serializable
    {
        @FieldMarker public ArrayList<InterestType> interests;
        /**
         * Starts at the current time, but the constructor always replaces it, either with the
         * parsed date or with null.
         */
        @FieldMarker public GregorianCalendar validTill = new GregorianCalendar();

        public MerchandizeJobInterests(JSONObject jsonObj)
        {
            try
            {
                // parse(String) reads from the start of the text, so trailing seconds after the
                // minutes do not cause a failure. The device's default time zone applies.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");

                interests = new ArrayList<InterestType>();

                String validTillDate = jsonObj.getString("validTill");
                JSONArray jsonInterests = jsonObj.getJSONArray("interests");

                // An empty validTill sets the field to null, which callers see as no expiry date.
                if (!validTillDate.equals(""))
                    validTill.setTime(format.parse(validTillDate));
                else
                    validTill = null;

                for (int idx = 0; idx < jsonInterests.length(); idx++)
                {
                    // Unknown interest strings are skipped, so interests holds only recognised
                    // values and may be shorter than the array.
                    InterestType item = InterestType.fromValue(jsonInterests.getString(idx));
                    if (item != InterestType.UNKNOWN)
                        interests.add(item);
                }
            }
            catch (JSONException e)
            {
                // Both fields are set to null even if some interests were already added.
                interests = null;
                validTill = null;
            }
            catch (ParseException e)
            {
                interests = null;
                validTill = null;
            }
        }
    }

    /**
     * UNKNOWN is the fallback for any text that names no other constant.
     */
    public static enum InterestType
    {
        UNKNOWN,
        TRANSPORTATION,
        LIGHT_CLEANING,
        SHOPPING,
        MEAL_PREP_LAUNDRY,
        PET_HELP,
        PERSONAL_ASSISTANT,
        MOVER,
        COMPANION_CARE;

        /**
         * Matches the constant names exactly and case-sensitively; anything else gives UNKNOWN, so
         * "shopping" gives UNKNOWN. A null argument throws NullPointerException at the first
         * equals call.
         */
        static public InterestType fromValue(String interest)
        {
            InterestType type = UNKNOWN;
            if(interest.equals("TRANSPORTATION"))
            {
                type = TRANSPORTATION;
            }
            else if(interest.equals("LIGHT_CLEANING"))
            {
                type = LIGHT_CLEANING;
            }
            else if(interest.equals("SHOPPING"))
            {
                type = SHOPPING;
            }
            else if(interest.equals("MEAL_PREP_LAUNDRY"))
            {
                type = MEAL_PREP_LAUNDRY;
            }
            else if(interest.equals("PET_HELP"))
            {
                type = PET_HELP;
            }
            else if(interest.equals("PERSONAL_ASSISTANT"))
            {
                type = PERSONAL_ASSISTANT;
            }
            else if(interest.equals("MOVER"))
            {
                type = MOVER;
            }
            else if(interest.equals("COMPANION_CARE"))
            {
                type = COMPANION_CARE;
            }

            return type;
        }
    }
}
