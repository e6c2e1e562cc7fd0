/*
 * Lets a user enter or edit a named local server address and API key, store them in the app's
 * shared preferences and make that server the selected one. onCreateView inflates the form and,
 * when the arguments flag edit mode, fills it from the arguments and locks the name field;
 * onViewCreated then wires the two buttons. On confirm with all three fields filled, the form
 * slides down by half the screen height. Only when that animation ends are the values written
 * under keys built from the name, the server selected, the dialog dismissed and the host activity
 * finished.
 */
package app.debug.localapi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.drarivia.ebucvisitor.easytestbuild.SelectBuildTypeActivity;

import app.config2.ServerConfig;
import app.drawables.LayoutIds;
import app.drawables.ViewIds;
import app.resources.BaseApplication;

public class LocalApiDialog extends DialogFragment {

    public Button confirmButton;
    public Button cancelButton;
    public View rootView;

    //for edittext
    public EditText urlInput;
    public EditText apiKeyInput;
    public EditText apiNameInput;

    public String enteredUrl;
    public String enteredApiKey;
    public String enteredApiName;
    public String storedUrl;
    public String storedApiKey;
    /**
     * Read from the "ISEDITABLE" argument; true means an existing entry is being updated, so the
     * name is fixed and the server list is not appended to.
     */
    public boolean isEditMode = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflating the view
        rootView = inflater.inflate(LayoutIds.local_api_fragment, null);

        confirmButton = (Button) rootView.findViewById(ViewIds.custom_buildtype_Ok);
        urlInput = (EditText) rootView.findViewById(ViewIds.editText_customUrl);
        cancelButton = (Button) rootView.findViewById(ViewIds.custom_buildtype_cancel);
        apiKeyInput = (EditText) rootView.findViewById(ViewIds.editText_customApiKey);
        apiNameInput = (EditText) rootView.findViewById(ViewIds.editText_ApiName);

        //update mode
        isEditMode = getArguments().getBoolean("ISEDITABLE");
        if(isEditMode){
            storedUrl = getArguments().getString("EDIT_LOCALURL");
            storedApiKey =getArguments().getString("EDIT_APIKEY");
            enteredApiName = getArguments().getString("URL_NAME");

            urlInput.setText(storedUrl);
            apiKeyInput.setText(storedApiKey);
            apiNameInput.setText(enteredApiName);
            // Clearing the key listener makes the name read-only, since the name is the prefix of
            // the stored preference keys and a changed name would write to a different entry.
            apiNameInput.setKeyListener(null);
            getDialog().setTitle("Update local address fields");
        }
        else {
            getDialog().setTitle("Enter local address fields");
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        //for Ok button
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                enteredUrl = urlInput.getText().toString();
                enteredApiKey = apiKeyInput.getText().toString();
                enteredApiName = apiNameInput.getText().toString();
                // Whitespace-only input counts as empty, and the toast names only the first blank
                // field in the order URL, API key, name; for example, a blank URL and a blank key
                // give the address message.
                if(enteredUrl.trim().isEmpty() || enteredApiKey.trim().isEmpty() || enteredApiName.trim().isEmpty()){
                    String toastText =  "";
                    if(enteredUrl.trim().isEmpty())
                        toastText = "Enter Ip address";
                    else if(enteredApiKey.trim().isEmpty())
                        toastText = "Enter Api Key";
                    else
                        toastText = "Enter UAT Name";
                    Toast.makeText(BaseApplication.instance.getApplicationContext(),toastText,Toast.LENGTH_LONG).show();
                }
                else {

                    // The target offset is half the screen height, e.g. 1920 gives 960, so the
                    // form slides down from its place by that amount.
                    final float newtop = (SelectBuildTypeActivity.getScreenHeight() / 2.0F);

                    ObjectAnimator anim = ObjectAnimator.ofFloat(rootView, "translationY", 0f, newtop);
                    anim.start();
                    anim.setDuration(300L);
                    anim.setInterpolator(new AccelerateDecelerateInterpolator());

                    // Saving, selecting and closing run in the end callback, so they follow the
                    // slide; until then the dialog stays open.
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ServerConfig serverConfig = BaseApplication.instance.getServerConfig();
                            if (serverConfig == null) {
                                throw null;
                            }
                            SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
                            if (isEditMode) {
                                // Each server is stored as two entries keyed by its name plus
                                // "URL" and "API", e.g. the name "dev" gives the keys "devURL" and
                                // "devAPI".
                                editor.putString(enteredApiName + "URL", enteredUrl);
                                editor.putString(enteredApiName + "API", enteredApiKey);
                                editor.apply();
                            } else {
                                // a new server name is appended to the saved server list
                                editor.putString("UatServerList",
                                        BaseApplication.instance.getPreferences().getString("UatServerList", "").toString() + "," + enteredApiName);
                                editor.putString(enteredApiName + "URL", enteredUrl);
                                editor.putString(enteredApiName + "API", enteredApiKey);
                                // commit writes synchronously before the server is selected, while
                                // the edit path uses apply, which updates memory at once and disk
                                // later.
                                editor.commit();
                            }
                            // Selects the server by the name that was just saved.
                            BaseApplication.instance.getServerConfig().selectServer(enteredApiName);

                            LocalApiDialog.this.getDialog().dismiss();
                            // Finishing the host activity also closes the screen the dialog was
                            // opened from.
                            LocalApiDialog.this.getActivity().finish();
                        }
                    });
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears two of the typed values and only dismisses; nothing is written and
                // the host activity stays open.
                enteredUrl = null;
                enteredApiKey = null;
                LocalApiDialog.this.getDialog().dismiss();
            }
        });
    }
}
