/*
 * Lets a tester pick which server the app talks to. The list first shows the names from
 * ServerConfig.getServerList(); the HTTP and HTTPS buttons swap between that list and a fixed list
 * of secure names, and the plus button opens LocalApiDialog to add a custom entry. Tapping a row
 * plays a short pulse animation, then saves the name as the server URL and as
 * "session.lastUatUsed" in preferences and closes the screen. A long press on a row past index 11
 * opens the same dialog filled with that entry's saved URL and API key for editing.
 */
package com.drarivia.ebucvisitor.easytestbuild;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.abtest.debug.SensorDrawerActivity;
import app.account.UserSession;
import app.config2.ServerConfig;
import app.debug.localapi.LocalApiDialog;
import app.drawables.ColorIds;
import app.drawables.DrawableIds;
import app.drawables.LayoutIds;
import app.drawables.ViewIds;
import app.resources.BaseApplication;


import java.util.ArrayList;

public class SelectBuildTypeActivity extends SensorDrawerActivity {

    public BuildTypeAdapter buildTypeAdapter;
    public ListView buildTypeList;
    public Button httpButton, httpsButton;
    public ImageButton addUrlButton;
    public int selectedPosition;
    /**
     * Static, so its value is shared by every instance; onCreate resets it to false.
     */
    public static boolean httpSelected;
    // To check whether the view is editable or not.
    public boolean editable = false;

    public static float getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void start(Activity currentActivity) {
        Intent intent = new Intent(currentActivity, SelectBuildTypeActivity.class);
        currentActivity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below can find the list and
        // buttons.
        applyContentOptions(LayoutIds.select_buildtype_activity, false, false);
        buildTypeList = (ListView) findViewById(ViewIds.listView_buildTypes);
        httpButton = (Button) findViewById(ViewIds.button_http);
        httpsButton = (Button) findViewById(ViewIds.button_https);
        new ArrayList<>();
        addUrlButton = (ImageButton) findViewById(ViewIds.imageButton_addUrl);
        httpSelected = false;

        httpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the server list from ServerConfig and marks the HTTP button as the active
                // one.
                httpSelected = true;
                httpButton.setBackgroundResource(DrawableIds.button_sign_in);
                httpsButton.setBackgroundResource(DrawableIds.grey_button);
                buildTypeAdapter = new BuildTypeAdapter(SelectBuildTypeActivity.this, LayoutIds.activity_select_buildtype_row, ServerConfig.getServerList());
                buildTypeList.setAdapter(buildTypeAdapter);
            }
        });

        httpsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The HTTPS choice shows only these three fixed names instead of the configured
                // server list.
                String[] secureUrlList = {"uat1", "uat8", "stage1"};
                buildTypeAdapter = new BuildTypeAdapter(SelectBuildTypeActivity.this, LayoutIds.activity_select_buildtype_row, secureUrlList);
                buildTypeList.setAdapter(buildTypeAdapter);
                httpSelected = false;
                httpButton.setBackgroundResource(DrawableIds.grey_button);
                httpsButton.setBackgroundResource(DrawableIds.button_sign_in);
            }
        });

        addUrlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // A dialog opened from the plus button always gets ISEDITABLE false, so it starts
                // empty and creates a new entry.
                editable = false;
                bundle.putBoolean("ISEDITABLE", editable);
                FragmentManager fm = getSupportFragmentManager();
                LocalApiDialog customUrlFragment = new LocalApiDialog();
                customUrlFragment.setArguments(bundle);
                customUrlFragment.show(fm, "CustomUrlFragment");
            }
        });

        buildTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Keeps the tapped position and shows a loading message in orange on the tapped
                // row.
                selectedPosition = position;
                final String buildType = (String) buildTypeList.getItemAtPosition(position);
                final TextView textView = (TextView) view.findViewById(ViewIds.txtView_selectBuild_row);
                textView.setText(buildType + " is loading .... ");
                textView.setTextColor(getResources().getColor(ColorIds.orange));

                AnimatorSet animScaleSet = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 1.0f, 1.1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 1.0f, 1.1f);
                // One repeat in REVERSE mode makes each scale go from 1.0 to 1.1 and back, so the
                // text pulses once and ends at normal size.
                scaleX.setRepeatCount(1);
                scaleY.setRepeatCount(1);
                scaleX.setRepeatMode(ValueAnimator.REVERSE);
                scaleY.setRepeatMode(ValueAnimator.REVERSE);
                // The 300 ms duration applies to each child animator, so with the repeat the pulse
                // takes about 600 ms.
                animScaleSet.setDuration(300L);
                // play both scale animations together
                animScaleSet.playTogether(scaleX, scaleY);
                animScaleSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animScaleSet.start();

                // Clearing the click listener stops further taps from starting a second selection
                // while the animation runs.
                buildTypeList.setOnItemClickListener(null);
                // The animation runs asynchronously, so this listener is still in place when it
                // ends, even though it is added after start().
                animScaleSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //set the server URL according to the selected item
                        ServerConfig serverConfig = BaseApplication.getAppSettings();
                        // The tapped name is used as the server URL and also stored as the last
                        // used name.
                        serverConfig.setServerUrl(buildType);
                        UserSession.getInstance();
                        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
                        editor.putString("session.lastUatUsed", buildType);
                        // commit() writes the preferences synchronously, so the value is on disk
                        // before finish() closes the screen.
                        editor.commit();

                        buildTypeList.setOnItemClickListener(null);

                        SelectBuildTypeActivity.this.finish();
                    }
                });
            }
        });

        buildTypeList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Only rows past index 11 can be edited; their URL and key are read from
                // preferences under the row name plus "URL" and "API", so a long press on position
                // 12 for entry "dev" reads "devURL" and "devAPI".
                if (position > 11) {
                    editable = true;
                    String url = (String) buildTypeList.getItemAtPosition(position);
                    FragmentManager fm = getSupportFragmentManager();
                    Bundle bundle = new Bundle();
                    bundle.putString("EDIT_LOCALURL", BaseApplication.getPreferences().getString(url + "URL", "").toString());
                    bundle.putString("EDIT_APIKEY", BaseApplication.getPreferences().getString(url + "API", "").toString());
                    bundle.putString("URL_NAME", url);
                    bundle.putBoolean("ISEDITABLE", editable);
                    LocalApiDialog customUrlFragment = new LocalApiDialog();
                    customUrlFragment.setArguments(bundle);
                    customUrlFragment.show(fm, "CustomUrlFragment");
                }
                // Reports the long press as handled only when the dialog was opened.
                return position > 11;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //Link the custom adapter to the ListView
        buildTypeAdapter = new BuildTypeAdapter(this, LayoutIds.activity_select_buildtype_row, ServerConfig.getServerList());
        buildTypeList.setAdapter(buildTypeAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Shows each name in a row and draws the row of the current server in blue.
     */
    public class BuildTypeAdapter extends ArrayAdapter<String> {

        public int layoutResourceId;
        public Context context;
        public String[] urls;

        public BuildTypeAdapter(Context context, int layoutResourceId, String[] urls) {
            super(context, layoutResourceId, urls);
            this.layoutResourceId = layoutResourceId;
            this.context = context;
            // The array is kept so getView can read the name for each position directly.
            this.urls = urls;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder viewHolder;

            // A new row is inflated only when no recycled row is supplied, and its ViewHolder is
            // stored as the tag for later reuse.
            if (row == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);
                viewHolder = new ViewHolder(row);
                row.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) row.getTag();
                viewHolder.label.setTextColor(0xff000000);
            }

            // The default colour is set on every bind because a recycled row may still carry the
            // blue highlight or another colour from an earlier binding.
            viewHolder.label.setTextColor(getResources().getColor(ColorIds.cc_field_color));
            viewHolder.label.setText(urls[position]);

            //highlight the row of the current server; the last matching entry wins
            String curr_url = BaseApplication.getAppSettings().getServerName();
            // Defaults to -1, so when the current server is not in the list no row is
            // highlighted. With urls {"a", "b", "a"} and current "a", position 2 is blue.
            int selectedIndex = -1;
            for (int index = 0; index < urls.length; index++) {
                if (urls[index].equals(curr_url)) {
                    selectedIndex = index;
                }
            }
            if (position == selectedIndex) {
                viewHolder.label.setTextColor(0xff0000ff);
            }

            return row;
        }

        /**
         * Holds the label view so recycled rows skip a findViewById call on each bind.
         */
        public class ViewHolder {

            public TextView label;
            public View itemView;

            public ViewHolder(View itemView) {
                this.itemView = itemView;
                this.label = (TextView) itemView.findViewById(ViewIds.txtView_selectBuild_row);
            }
        }
    }

}
