package app.client.media.video;

import app.media.MirrorVideoFragment;

/**
 * The video page of a provider profile: the tree's player, set up by the arguments the profile
 * passes (mirror_video_play false, use_care_texture_view true).
 */
public class VideoViewerFragment extends MirrorVideoFragment {
}
