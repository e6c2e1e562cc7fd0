/*
 * Click handler shared by both cancel areas of a video fragment: it resets playback only for the
 * play-screen cancel, then reports a cancelled close if a listener is set.
 */
package app.media;

import android.view.View;

import app.ids.ViewIds;

public class CancelClickListener implements View.OnClickListener {
    public final BaseVideoFragment fragment;

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.video_play_cancel_container) {
            fragment.reset(false);
        }
        if (fragment.closeListener != null) {
            fragment.closeListener.onClose(true);
        }
    }

    public CancelClickListener(BaseVideoFragment fragment){
        this.fragment = fragment;
    }
}
