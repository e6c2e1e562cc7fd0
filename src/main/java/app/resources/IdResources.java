/*
 * Holds two int id constants, 2131623945 and 2131623946, that other code reads by name.
 */
package app.resources;

/**
 * Container for resource ids.
 */
public final class IdResources {

    /**
     * Shares its name with LayoutResources.network_logs_display_activity, which holds 2131558866
     * instead, so the class qualifier decides which value a caller gets.
     */
    public static final int network_logs_display_activity = 2131623945;

    public static final int reset_test_cell = 2131623946;

}
