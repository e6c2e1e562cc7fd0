/*
 * Holds integer identifiers for array resources as compile-time constants, one per name; the class
 * has no methods and other code only reads these fields.
 */
package app.resources;

/**
 * Because every field is static final int with a constant value, code compiled against this class
 * inlines the numbers instead of reading them at run time.
 */
public final class ArrayRes
{
    public static final int age = 2130903040;
    public static final int ages_of_child = 2130903041;
    public static final int ayda_labels = 2130903042;
    public static final int dist = 2130903046;
    public static final int enrollment_lastName_children = 2130903047;
    public static final int exp = 2130903048;
    public static final int gender = 2130903050;
    public static final int hourly = 2130903051;
    public static final int job_categories = 2130903052;
    public static final int job_types = 2130903053;
    public static final int language = 2130903054;
    public static final int num_of_child = 2130903055;
    public static final int num_of_children_provider_filter = 2130903056;
    public static final int payment_decline_reasons = 2130903057;
    public static final int school_array = 2130903061;
    public static final int states = 2130903064;
    public static final int verticals = 2130903066;
}
