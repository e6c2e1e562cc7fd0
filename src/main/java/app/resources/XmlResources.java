/*
 * Holds int constants for xml resources, valued from 2132082688 to 2132082713 in rising order.
 * Each value lies above every IdResources and LayoutResources value, so no constant here collides
 * with theirs.
 */
package app.resources;

/**
 * Container for xml resources.
 */
public final class XmlResources {

    public static final int analytics = 2132082688;

    public static final int firebase_remote_config_defaults_providerapp = 2132082705;

    public static final int firebase_remote_config_defaults_seekerapp = 2132082706;

    public static final int image_share_filepaths = 2132082707;

    public static final int standalone_badge = 2132082709;

    public static final int standalone_badge_gravity_bottom_end = 2132082710;

    public static final int standalone_badge_gravity_bottom_start = 2132082711;

    public static final int standalone_badge_gravity_top_start = 2132082712;

    public static final int standalone_badge_offset = 2132082713;

}
