/*
 * Integer ids for array resources, in the Android resource format 0xPPTTEEEE: the package byte is
 * 0x7F, the type byte is 0x03, and the last four hex digits index the entry. The entries run
 * without gaps from 0x0000 to 0x001E in alphabetical order of name, which gives 31 constants. Code
 * passes these ids to resource lookups rather than using their numeric values.
 */
package app.resources2;

/**
 * Identifiers for array resources
 */
@SuppressWarnings({ "unused", "WeakerAccess" })
public final class ArrayResources {
	// First entry, index 0; the index rises by one per constant down to
	// videoViewer_primaryVideoActions at 0x1E, which is 30.
	public static final int age = 0x7F030000;
	public static final int ages_of_child = 0x7F030001;
	public static final int ayda_labels = 0x7F030002;
	public static final int body_colors = 0x7F030003;
	public static final int body_descriptions = 0x7F030004;
	public static final int body_titles = 0x7F030005;
	public static final int dist = 0x7F030006;
	public static final int enrollment_lastName_children = 0x7F030007;
	public static final int exp = 0x7F030008;
	public static final int fileViewer_noFileActions = 0x7F030009;
	public static final int gender = 0x7F03000A;
	public static final int hourly = 0x7F03000B;
	public static final int job_categories = 0x7F03000C;
	public static final int job_types = 0x7F03000D;
	public static final int language = 0x7F03000E;
	public static final int num_of_child = 0x7F03000F;
	public static final int num_of_children_provider_filter = 0x7F030010;
	public static final int payment_decline_reasons = 0x7F030011;
	public static final int photoViewer_noPhotoActions = 0x7F030012;
	public static final int photoViewer_nonprimaryPhotoActions = 0x7F030013;
	public static final int photoViewer_primaryPhotoActions = 0x7F030014;
	public static final int school_array = 0x7F030015;
	public static final int seekerPhotoViewer_primaryPhotoActions = 0x7F030016;
	public static final int services = 0x7F030017;
	public static final int states = 0x7F030018;
	public static final int tips = 0x7F030019;
	// Index 0x1A, which is 26; the final hex digits take letters A to E after 9.
	public static final int verticals = 0x7F03001A;
	public static final int videoViewer_Actions = 0x7F03001B;
	public static final int videoViewer_noVideoActions = 0x7F03001C;
	public static final int videoViewer_noVideoActionsLessThan14 = 0x7F03001D;
	public static final int videoViewer_primaryVideoActions = 0x7F03001E;
}
