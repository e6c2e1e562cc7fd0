/*
 * Loads enrollment settings from the app's shared preferences once, when getInstance first builds
 * the single instance. The constructor reads three stored keys: a service id, a sub-service id and
 * an enrollment type. It compares the two ids with the enum value strings and parses the type into
 * EnrollmentType.
 */
package app.account;

import android.content.SharedPreferences;

import app.resources.BaseApplication;

public class EnrollmentManager
{
    /**
     * Each constant carries the id string that is compared against the stored service id;
     * UNKNOWN's value is the default used when no id is stored.
     */
    public enum ServiceType
    {
        UNKNOWN(""), CHILD_CARE("CHILDCARE"), SPL_NEEDS("SPCLNEEDS"), TUTORING("TUTORINGX"), PET_CARE("PETCAREXX"),
        HOUSE_KEEPING("HOUSEKEEP"), ERRANDS_ODD_JOBS("CAREGIGSX"), SENIOR_CARE("SENIRCARE");

        public String value;

        ServiceType(String value)
        {
            this.value = value;
        }
    }

    /**
     * Each constant carries the id string that is compared against the stored sub-service id, with
     * UNKNOWN's value as the default.
     */
    public enum SubService
    {
        UNKNOWN(""),
        BABY_SITTER("babysitter"),
        NANNY("nanny"),
        AUPAIR("auPair"),
        DAY_CARE("dayCare"),
        FAMILY_CARE("familyCare"),
        SUMMER_CARE("summerCare"),
        AFTER_SCHOOL_CARE("afterSchoolCare"),
        CAMPS("camps"),
        PRESCHOOLS("preschools"),
        BEFORE_SCHOOL_CARE("beforeSchoolCare"),
        TRANSPORTATION("transportation");

        public String value;

        SubService(String value)
        {
            this.value = value;
        }
    }

    public enum EnrollmentType
    {
        NONE, SEEKER, PROVIDER
    }

    /**
     * Lazily builds the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each constructing one. The first call needs BaseApplication.instance
     * to be set, because the constructor reads its preferences.
     */
    public static EnrollmentManager getInstance()
    {
        if (instance == null)
            synchronized (EnrollmentManager.class)
            {
                if (instance == null)
                    instance = new EnrollmentManager();
            }

        return instance;
    }

    public static EnrollmentManager instance;

    public boolean enrolled;

    public EnrollmentManager()
    {
        // The constructor never changes this, so a freshly built instance reports not enrolled.
        enrolled = false;

        SharedPreferences settings = BaseApplication.instance.getPreferences();

        String serviceId = settings.getString("EnrollmentManager.stashedServiceId",
                ServiceType.UNKNOWN.value);

        if(serviceId == null)
            ;
        else if (serviceId.equals("CHILDCARE"))
        {
        } else if (serviceId.equals("SPCLNEEDS"))
        {
        } else if (serviceId.equals("TUTORINGX"))
        {
        } else if (serviceId.equals("PETCAREXX"))
        {
        } else if (serviceId.equals("HOUSEKEEP"))
        {
        } else if (serviceId.equals("CAREGIGSX"))
        {
        } else if (serviceId.equals("SENIRCARE"))
        {
        }

        String subServiceId = settings.getString("EnrollmentManager.stashedSubServiceId",
                SubService.UNKNOWN.value);

        if(subServiceId.equals("babysitter"))
        {
        }
        else if(subServiceId.equals("nanny"))
        {
        }
        else if(subServiceId.equals("auPair"))
        {
        }
        else if(subServiceId.equals("dayCare"))
        {
        }
        else if(subServiceId.equals("familyCare"))
        {
        }
        else if(subServiceId.equals("summerCare"))
        {
        }
        else if(subServiceId.equals("afterSchoolCare"))
        {
        }
        else if(subServiceId.equals("camps"))
        {
        }
        else if(subServiceId.equals("preschools"))
        {
        }
        else if(subServiceId.equals("beforeSchoolCare"))
        {
        }
        else if(subServiceId.equals("transportation"))
        {
        }

        // Stored as an enum constant name, with NONE when the key is absent.
        String enrollmentType = settings.getString("EnrollmentManager.enrollmentType",
                "NONE");

        // valueOf throws IllegalArgumentException for any stored text other than NONE, SEEKER or
        // PROVIDER, and that makes the getInstance call fail.
        EnrollmentType.valueOf(enrollmentType);
    }
}
