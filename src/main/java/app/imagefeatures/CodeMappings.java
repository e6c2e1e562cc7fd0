/*
 * Lookup tables from display labels to code strings for language, care category, gender,
 * frequency, child age group, family size and number of children. The maps are static and stay
 * empty until the first CodeMappings is constructed, so readers go through getInstance first. Each
 * constructor call fills them again with the same pairs, which leaves their contents unchanged.
 */
package app.imagefeatures;

import java.util.HashMap;

public class CodeMappings {

    /**
     * Keyed by the English name of a language. An empty key maps to an empty code.
     */
    public static final HashMap<String, String> languageCodes = new HashMap<String, String>();

    /**
     * Several labels share one code: "Special Needs" and "Special Needs Care" give the same value,
     * as do the two errands labels.
     */
    public static final HashMap<String, String> categoryCodes = new HashMap<String, String>();

    public static final HashMap<String, String> genderCodes = new HashMap<String, String>();

    public final static HashMap<String, String> frequencyCodes = new HashMap<String, String>();

    public static final HashMap<String, String> ageGroupCodes = new HashMap<String, String>();

    public static final HashMap<String, String> familySizeCodes = new HashMap<String, String>();

    public static final HashMap<String, String> childrenCountCodes = new HashMap<String, String>();

    public static CodeMappings instance = null;

    /**
     * Creates the single instance under a class lock; later calls return it without locking.
     */
    public static CodeMappings getInstance() {
        if (instance == null) {
            synchronized (CodeMappings.class) {
                if (instance == null) {
                    instance = new CodeMappings();
                }
            }
        }

        return instance;
    }

    public CodeMappings() {
        languageCodes.put("English","LANGUAGES017");
        languageCodes.put("Arabic","LANGUAGES003");
        languageCodes.put("Armenian","LANGUAGES004");
        languageCodes.put("Chinese","LANGUAGES012");
        languageCodes.put("Dutch","LANGUAGES016");
        languageCodes.put("Finnish","LANGUAGES020");
        languageCodes.put("French","LANGUAGES021");
        languageCodes.put("German","LANGUAGES023");
        languageCodes.put("Greek","LANGUAGES024");
        languageCodes.put("Hebrew","LANGUAGES025");
        languageCodes.put("Hindi","LANGUAGES026");
        languageCodes.put("Italian","LANGUAGES030");
        languageCodes.put("Japanese","LANGUAGES031");
        languageCodes.put("Korean","LANGUAGES033");
        languageCodes.put("Persian","LANGUAGES043");
        languageCodes.put("Polish","LANGUAGES044");
        languageCodes.put("Portuguese","LANGUAGES046");
        languageCodes.put("Russian","LANGUAGES049");
        languageCodes.put("Spanish","LANGUAGES057");
        languageCodes.put("Tagalog","LANGUAGES019");
        languageCodes.put("Vietnamese","LANGUAGES070");
        // An empty label looks up an empty code rather than null.
        languageCodes.put("","");

        categoryCodes.put("Child Care", "CHILDCARE");
        categoryCodes.put("Special Needs", "SPCLNEEDS");
        categoryCodes.put("Special Needs Care", "SPCLNEEDS");
        categoryCodes.put("Tutoring","TUTORINGX");
        categoryCodes.put("Pet Care", "PETCAREXX");
        categoryCodes.put("Housekeeping", "HOUSEKEEP");
        categoryCodes.put("Errands", "CAREGIGSX");
        categoryCodes.put("Errands & Odd Jobs", "CAREGIGSX");
        categoryCodes.put("Senior Care", "SENIRCARE");
        categoryCodes.put("Nannies", "CHILDCARE_NANNIES");
        categoryCodes.put("Babysitters (one-time)", "CHILDCARE_ONETIME");
        categoryCodes.put("Babysitters (recurring)", "CHILDCARE_RECURRING");
        categoryCodes.put("","");

        genderCodes.put("Male","M");
        genderCodes.put("Female","F");
        genderCodes.put("","");

        frequencyCodes.put("One Time","O");
        frequencyCodes.put("Occasional","OC");
        frequencyCodes.put("Regularly Scheduled","R");
        frequencyCodes.put("","");

        ageGroupCodes.put("Newborns","CHLDAGEGP001");
        ageGroupCodes.put("Toddlers","CHLDAGEGP002");
        ageGroupCodes.put("Early School Age","CHLDAGEGP003");
        ageGroupCodes.put("Elementary School Age","CHLDAGEGP004");
        ageGroupCodes.put("Pre-Teens/Teenagers","CHLDAGEGP005");
        // "Any" maps to an empty code in this map and the two below, while a label that is not
        // listed returns null.
        ageGroupCodes.put("Any","");

        familySizeCodes.put("Any","");
        // Keys are the labels users see and values are the plain numbers, so "2 or less" gives
        // "2".
        familySizeCodes.put("1","1");
        familySizeCodes.put("2 or less","2");
        familySizeCodes.put("3 or less","3");

        childrenCountCodes.put("Any","");
        childrenCountCodes.put("1","1");
        childrenCountCodes.put("2","2");
        childrenCountCodes.put("3","3");
        // The open-ended "4+" label gives "4".
        childrenCountCodes.put("4+","4");



    }
}
