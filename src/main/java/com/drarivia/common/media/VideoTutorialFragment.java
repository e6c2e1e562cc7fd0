/*
 * Shows a tutorial overlay over the video recording screen and remembers, for each logged-in
 * member, whether it has been shown. onCreate loads a JSON array of per-member states from the
 * "tutorial_shown" preference and finds the current member's entry. onCreateView inflates the
 * overlay and wires its buttons: "let's go" opens the rules page, skip dismisses, and OK posts
 * TutorialTipRunnable after 300 ms. showTip displays tips[tipIndex], marks the tutorial as shown
 * and saves the state; showTip and dismissTutorial also hide or restore the host activity's
 * controls through hostListener.
 */
package com.drarivia.common.media;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.UserSession;
import app.resources.BaseApplication;
import app.core.media.R;
import app.media.TutorialTipRunnable;
import app.media.VideoPlayerActivity;
import app.media.TakeVideoActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoTutorialFragment extends Fragment {

    public View tutorialView;
    public TextView okButton;
    /**
     * showTip reads tips[tipIndex], so this must stay within the bounds of the tips array.
     */
    public int tipIndex = 0;
    public String[] tips;
    public boolean tutorialVisible;
    public boolean tutorialShown = false;
    public int retakeCount = 0;
    public TutorialHost hostListener;
    /**
     * -1 means no stored entry exists for the current member; otherwise it is that entry's
     * position in tutorialStates.
     */
    public int tutorialIndex = -1;
    public String videoName;
    public String videoUrl;
    /**
     * Holds one JSON object for each member, and saveTutorialState writes the whole list back to
     * preferences.
     */
    public ArrayList<JSONObject> tutorialStates = new ArrayList<>();
    public JSONArray tutorialArray;


    /**
     * Has no methods, but showTip and dismissTutorial cast it to
     * TakeVideoActivity.TutorialCallback, so any other implementation throws ClassCastException.
     */
    public interface TutorialHost {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tips and tutorialView are both set only here, so showTip, showVideoRules and
        // dismissTutorial must not run before the view is created.
        tips = this.getResources().getStringArray(R.array.tips);
        // Inflating with a null parent means the layout_* attributes of the layout's root element
        // are not applied.
        tutorialView = inflater.inflate(R.layout.video_tutorial_layout, null);
        TextView skipText = (TextView)tutorialView.findViewById(R.id.skip_text);
        TextView watchVideoText = (TextView)tutorialView.findViewById(R.id.watch_video_text);
        okButton = (TextView)tutorialView.findViewById(R.id.ok_button);

        skipText.setText(" " + this.getResources().getString(R.string.skip_ahead));
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The OK button hides itself, shows its image in its place, and only then posts
                // the tip runnable 300 ms later on a Handler for the current thread.
                view.setVisibility(View.GONE);
                tutorialView.findViewById(R.id.ok_button_img).setVisibility(View.VISIBLE);
                TextView tipText = (TextView)tutorialView.findViewById(R.id.tip);
                new Handler().postDelayed(
                        new TutorialTipRunnable(VideoTutorialFragment.this, tipText),
                        300
                );
            }
        });
        watchVideoText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VideoPlayerActivity.launch(getActivity(), videoUrl, videoName, 650);
            }
        });
        skipText.setOnClickListener(new View.OnClickListener() {
                                             public void onClick(View view) {
                                                 dismissTutorial();
                                             }
                                         }
        );
        // "Let's go" opens the rules page, where any tap on the overlay dismisses it.
        tutorialView.findViewById(R.id.lets_go_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showVideoRules();
            }
        });
        tutorialView.findViewById(R.id.skip_to_video_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismissTutorial();
            }
        });
        return tutorialView;
    }

    public void showTip() {
        tutorialView.findViewById(R.id.video_rules_layout).setVisibility(View.GONE);
        tutorialView.findViewById(R.id.tips_layout).setVisibility(View.VISIBLE);
        tutorialView.setVisibility(View.VISIBLE);
        (tutorialView.findViewById(R.id.skip_text)).setVisibility(View.VISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(tutorialView, "alpha", 0f, 1f);
        fadeIn.setDuration(700);
        fadeIn.start();
        ((TextView)tutorialView.findViewById(R.id.tip)).setText(tips[tipIndex]);
        tutorialShown = true;
        // The empty listener makes the overlay clickable so that taps don't reach the views
        // beneath it. It also replaces the dismiss-on-tap listener set by showVideoRules.
        tutorialView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            }
        });
        // This runs after tutorialShown is set, so the saved entry records the tutorial as shown.
        saveTutorialState();
        if(hostListener != null) {
            // hide the host's menu and record button while the tip is shown
            TakeVideoActivity.TutorialCallback callback = (TakeVideoActivity.TutorialCallback) hostListener;
            callback.activity.findViewById(R.id.menu_layout_right).setVisibility(View.GONE);
            callback.activity.findViewById(R.id.video_record_button).setVisibility(View.GONE);
        }
    }

    public void showVideoRules() {
        tutorialVisible = true;
        tutorialView.setVisibility(View.VISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(tutorialView, "alpha", 0f, 1f);
        fadeIn.setDuration(700);
        fadeIn.start();
        tutorialView.findViewById(R.id.video_rules_layout).setVisibility(View.VISIBLE);
        tutorialView.findViewById(R.id.tips_layout).setVisibility(View.GONE);
        tutorialView.findViewById(R.id.skip_text).setVisibility(View.GONE);
        // While the rules page is showing, a tap anywhere on the overlay dismisses it.
        tutorialView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissTutorial();
            }
        });
    }

    public void dismissTutorial() {
        tutorialView.setVisibility(View.GONE);
        // Clears the clickable flag that the setOnClickListener calls turned on.
        tutorialView.setClickable(false);
        tutorialVisible = false;
        if(hostListener != null) {
            // bring back the host's menu, record button and cancel button
            TakeVideoActivity.TutorialCallback callback = (TakeVideoActivity.TutorialCallback) hostListener;
            callback.activity.findViewById(R.id.menu_layout_right).setVisibility(View.VISIBLE);
            callback.activity.findViewById(R.id.video_record_button).setVisibility(View.VISIBLE);
            callback.activity.findViewById(R.id.cancel_video).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the current member's entry and persists the whole list. With no entry yet, it
     * appends a new one and then takes the index of the first entry with this memberId. Otherwise
     * it rebuilds the entry, removes it and appends it at the end: with states [A, B, C] and index
     * 0, the list becomes [B, C, A'] and the index becomes 2.
     */
    public void saveTutorialState() {
        //if never shown, add it
        if(tutorialIndex == -1) {
            long providerId = ((UserSession) UserSession.getInstance()).memberId;
            JSONObject entry = new JSONObject();
            try {
                entry.put("providerId", providerId);
                entry.put("retakeCount", retakeCount);
                entry.put("tutorialShownFirstTime", tutorialShown);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tutorialStates.add(entry);
            //get index of tutorial state matching current loggedin user.
            for(int i = 0; i < tutorialStates.size(); i++) {
                try {
                    long memberId = tutorialStates.get(i).getLong("providerId");
                    // When the new entry is the only one for this member, the search stops on the
                    // last position.
                    if(memberId == ((UserSession)UserSession.getInstance()).memberId) {
                        tutorialIndex = i;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            TutorialState state = new TutorialState(tutorialStates.get(tutorialIndex));
            state.tutorialShownFirstTime = tutorialShown;
            state.retakeCount = retakeCount;
            tutorialStates.remove(tutorialIndex);
            tutorialStates.add(state.toJson());
            tutorialIndex = tutorialStates.size() - 1;
        }
        JSONArray array = new JSONArray(tutorialStates);
        tutorialArray = array;
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        BaseApplication.getPreferences().edit().putString("tutorial_shown", tutorialArray.toString()).commit();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance is not created again on a configuration change, so onCreate does not
        // run twice and tutorialStates is not loaded twice.
        setRetainInstance(true);

        //Get tutorial details from preferences
        //Get index for current user
        String tutorialString = BaseApplication.getPreferences().getString("tutorial_shown", "");
        // This local variable keeps the index of the last matching entry, so if the member appears
        // at positions 0 and 2 the field becomes 2. It stays -1 if nothing matches.
        int tutorialIndex = -1;
        // The empty default means nothing is stored, which leaves tutorialStates empty.
        if(!tutorialString.equals("")) {
            try {
                tutorialArray = new JSONArray(tutorialString);

                for(int i = 0; i < tutorialArray.length(); i++) {
                    TutorialState state = new TutorialState((JSONObject) tutorialArray.get(i));
                    if(state.providerId == ((UserSession) UserSession.getInstance()).memberId) {
                        tutorialIndex = i;
                        tutorialShown = state.tutorialShownFirstTime;
                    }
                    // Every entry, matching or not, is copied in the same order, so tutorialIndex
                    // points to the same entry in tutorialStates and in tutorialArray. If parsing
                    // fails partway, the remaining entries are skipped.
                    tutorialStates.add(state.toJson());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.tutorialIndex = tutorialIndex;
    }

    /**
     * The fields are read in order, so a missing key keeps its own field and every field after it
     * at the default: with no "retakeCount", retakeCount is 0 and tutorialShownFirstTime is false,
     * while providerId is still set.
     */
    public class TutorialState {
        public long providerId;
        public int retakeCount;
        public boolean tutorialShownFirstTime;

        public TutorialState(JSONObject object) {
            try {
                providerId = object.getLong("providerId");
                this.retakeCount = object.getInt("retakeCount");
                tutorialShownFirstTime = object.getBoolean("tutorialShownFirstTime");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes the same three keys that the constructor reads, so a state survives a round trip
         * through JSON.
         */
        public JSONObject toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("providerId", providerId);
                object.put("retakeCount", retakeCount);
                object.put("tutorialShownFirstTime", tutorialShownFirstTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object;
        }

    }
}
