/*
 * Integer ids that use the Android resource type byte 0x0E, with package 0x7F, for the named
 * entries; the entry indexes skip some numbers, such as 2, 5, 6 and 8.
 */
package app.resources2;

/**
 * Identifiers for menu resources
 */
@SuppressWarnings("WeakerAccess")
public final class ViewIdResources {
	/**
	 * Entry index 1; index 0 is not among these constants.
	 */
	public static final int media_viewer_activity = 0x7F0E0001;
	public static final int menu_care_calendar_activity = 0x7F0E0003;
	public static final int menu_done = 0x7F0E0004;
	public static final int menu_skip = 0x7F0E0007;
	public static final int network_logs_display_activity = 0x7F0E0009;
	public static final int reset_test_cell = 0x7F0E000A;
	public static final int search_refine_activity = 0x7F0E000B;
	public static final int search_results_activitity = 0x7F0E000C;
}
