/*
 * Lets the user pick preferred caregivers from a list and answer a disclaimer, keeping the picks
 * as adapter positions in selectedIndices. onCreate rebuilds the caregiver list from arguments or
 * saved state, stored as a count key plus one indexed key per profile, and onSaveInstanceState
 * writes the same keys back. onActivityCreated then wires the RecyclerView, whose adapter shows
 * one row per caregiver followed by a "match me" row and a disclaimer row. Clicks on caregiver
 * rows and on the match-me row change the shared selection state and call refreshState.
 * refreshState shows the disclaimer layout for that state and, through resetSelections, clears the
 * yes/no/no-preference answers that gate the activity's next button.
 */
package app.rendarel.ui;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import app.R;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.abtest.debug.BaseActivity;
import app.account.RendaRelManager;
import app.caregiver.ProviderProfile;
import app.dialogs.NotificationDialog;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.util.AppUtils;

import com.drarivia.ebuc.rendarel.ChooseCaregiverActivityNew;
import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.patternlib.CareCheckBox;
import com.drarivia.patternlib.CircularImageView;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.sdk.general.logger.EventLogger;

import java.util.ArrayList;

public class CaregiverListFragmentNew extends Fragment {

    /**
     * Filled in onCreate and read by the adapter, whose row count and view types are derived from
     * its size.
     */
    public ArrayList<ProviderProfile> caregivers = new ArrayList<>();
    /**
     * Adapter positions of selected caregivers in the order they were picked; because caregiver
     * rows come first, a position is also an index into caregivers.
     */
    public ArrayList<Integer> selectedIndices = new ArrayList<>();
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Yes and no answers of the disclaimer row; turning one on clears the other, so at most one is
     * true.
     */
    public Boolean yesSelected = false;
    public Boolean noSelected = false;
    public CustomTextView yesButton;
    public CustomTextView noButton;
    public CaregiverAdapter adapter;
    public CustomTextView nextButton;
    public CareCheckBox noPrefCheckBox;

    /**
     * Whether the match-me row counts as checked; starts true and afterwards mirrors that row's
     * checkbox.
     */
    public boolean matchMeSelected = true;

    /**
     * Both are declared as empty interfaces; the code casts selectionListener to
     * CaregiverSelectionHandler and callback to CaregiverChooseListener before use, so any object
     * assigned here must be of that type.
     */
    public OnSelectionChangedListener selectionListener;
    public FragmentCallback callback;
    /**
     * Set only when the adapter creates a disclaimer row, so these stay null until that row has
     * been created at least once.
     */
    public LinearLayout someoneLayout;
    public LinearLayout noneSelectedLayout;
    /**
     * Position of the caregiver whose avatar was last clicked to open the profile screen.
     */
    public int selectedPosition;


    public interface FragmentCallback {
    }

    /**
     * Runs after onCreate has filled caregivers, so the pre-selection loop below sees the loaded
     * list; the layout manager and adapter are attached here.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();

        View parent = getView();
        //RecyclerView
        recyclerView = (RecyclerView) parent.findViewById(R.id.caregivers_list);

        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Every caregiver starts selected, e.g. 2 caregivers give [0, 1]; with four or more the
        // list already exceeds three, so no caregiver can be added back until removals bring it
        // below three.
        for (int x = 0; x < caregivers.size(); x++) {
            selectedIndices.add(x);
        }
        // The draft starts with the disclaimer accepted; afterwards only the yes and no buttons
        // change it.
        RendaRelManager.getInstance().getDraft().disclaimerAccepted = true;

        // The next button is looked up in the activity layout, not in this fragment's view.
        nextButton = (CustomTextView) getActivity().findViewById(R.id.next_cta);

        adapter = new CaregiverAdapter(activity, caregivers);
        adapter.selectionListener = new CaregiverViewHolder.SelectionListener() {
            // Toggles the caregiver at the clicked position; at most three may be selected
            @Override public void onCaregiverViewHolderSelectionChange(int position) {
                if (selectedIndices.contains(position)) {
                    // ArrayList.remove(int) removes by index, so the value's index is looked up
                    // first; remove(position) would drop whichever entry sits at that slot.
                    selectedIndices.remove(selectedIndices.indexOf(Integer.valueOf(position)));
                } else {
                    // A fourth pick shows a dialog and returns before the list, adapter or
                    // listeners change.
                    if (selectedIndices.size() >= 3) {
                        NotificationDialog.showWithButton("ERROR", "You can select only 3 centers at a time.", "OK",
                                (BaseActivity) getActivity());
                        return;
                    }
                    selectedIndices.add(Integer.valueOf(position));
                }
                // Rebinds every row so the check marks match the new selection before the listener
                // and refreshState run.
                adapter.notifyDataSetChanged();
                if (selectionListener != null) {
                    ((CaregiverSelectionHandler) selectionListener).onSelectionChanged(selectedIndices);
                }
                refreshState(CaregiverListFragmentNew.this);
            }
        };
        recyclerView.setAdapter(adapter);

    }

    /**
     * Clears first so a re-created fragment does not append the list twice. Without saved state
     * the arguments must be set; both sources hold the count under caregivers_list_count and each
     * profile under caregivers_list_key plus its index, and a missing count reads as 0 and yields
     * an empty list.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        caregivers.clear();
        long size;

        if (savedInstanceState == null) {
            Bundle extras = getArguments();
            size = extras.getLong("caregivers_list_count");

            for (long i = 0; i < size; i++) {
                ProviderProfile p = (ProviderProfile) extras.getSerializable("caregivers_list_key" + i);
                caregivers.add(p);
            }

        } else {
            size = savedInstanceState.getLong("caregivers_list_count");
            for (long i = 0; i < size; i++) {
                ProviderProfile p =
                        (ProviderProfile) savedInstanceState.getSerializable("caregivers_list_key" + i);
                caregivers.add(p);
            }
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        View parent = inflater.inflate(LayoutIds.caregiver_list_fragment_new, null);
        //RecyclerView
        recyclerView = (RecyclerView) parent.findViewById(R.id.caregivers_list);
        return parent;
    }

    @Override public void onDestroyView() {
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.caregivers_list);
        super.onDestroyView();
    }

    /**
     * Writes the keys onCreate reads, e.g. 2 caregivers give count 2 plus caregivers_list_key0 and
     * caregivers_list_key1; selectedIndices is not saved.
     */
    @Override public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (caregivers != null) {
            savedInstanceState.putLong("caregivers_list_count", caregivers.size());
            for (int i = 0; i < caregivers.size(); i++) {
                savedInstanceState.putSerializable("caregivers_list_key" + i, caregivers.get(i));
            }
        }
    }

    public interface OnSelectionChangedListener {
    }

    /**
     * Holder for a caregiver row; a click anywhere on the row reports its adapter position to
     * listener, which the adapter sets again on each bind.
     */
    public static class CaregiverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CircularImageView avatarView;
        public final TextView nameView;
        public final TextView orderView;

        public SelectionListener listener;

        public CaregiverViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircularImageView) itemView.findViewById(R.id.caregiver_img);
            nameView = (TextView) itemView.findViewById(R.id.provider_name);
            orderView = (TextView) itemView.findViewById(R.id.preference_order);
            itemView.setOnClickListener(this);
        }

        @Override public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
                // position, and that value is passed on as is.
                int position = getAdapterPosition();
                listener.onCaregiverViewHolderSelectionChange(position);
            }
        }

        public interface SelectionListener {
            void onCaregiverViewHolderSelectionChange(int position);
        }
    }

    /**
     * An inner class, so it reads the fragment's caregivers, selectedIndices and view fields
     * directly; counts and view types come from caregivers, while row data comes from the copy in
     * items.
     */
    public class CaregiverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context context;

        public ImageLoader imageLoader;
        public ArrayList<ProviderProfile> items = new ArrayList<>();

        public CaregiverViewHolder.SelectionListener selectionListener;

        public CaregiverAdapter(Context context, ArrayList<ProviderProfile> items) {
            this.context = context;
            // Initialises the shared ImageLoader singleton with a default configuration for this
            // context.
            this.imageLoader = ImageLoader.getInstance();
            ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this.context);
            this.imageLoader.init(config);
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            builder.cacheInMemory(true);
            builder.cacheOnDisk(true);
            builder.build();

            this.items.clear();
            this.items.addAll(items);
        }

        @Override public int getItemCount() {
            // One row per caregiver plus the match-me and disclaimer rows, e.g. 3 caregivers give
            // 5 rows.
            return caregivers.size() + 2;
        }

        /**
         * With 3 caregivers, positions 0 to 2 are type 0 (caregiver), 3 is type 1 (match me) and 4
         * is type 2 (disclaimer).
         */
        @Override public int getItemViewType(int position) {
            if (position < caregivers.size()) {
                return 0;
            } else if (position == caregivers.size()) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Match-me and disclaimer rows carry no per-position data, so binding stops here;
            // their views are wired once in onCreateViewHolder.
            if (!(holder instanceof CaregiverViewHolder)) {
                int count = selectedIndices.size();
                return;
            }
            final ProviderProfile profile = items.get(position);
            CaregiverViewHolder cholder = (CaregiverViewHolder) holder;
            if (profile == null) return;
            // Selected rows get the selected check background and are made visible; unselected
            // rows only swap the background and keep whatever visibility the recycled view had.
            if (selectedIndices.contains(position)) {
                int idx = selectedIndices.indexOf(position);
                cholder.orderView.setBackgroundResource(DrawableIds.confirmation_check_selected);
                cholder.orderView.setVisibility(View.VISIBLE);
            } else {
                cholder.orderView.setBackgroundResource(DrawableIds.confirmation_check_unselected_1x);
            }
            cholder.nameView.setText(profile.displayName);
            if (!TextUtils.isEmpty(profile.lastMatchedDate)) {
                profile.lastMatchedDate.equals("null");
            }
            // The avatar has its own click listener, so clicking it opens the profile screen
            // rather than reaching the row's selection toggle; selectedPosition records which row
            // it was.
            cholder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    EventLogger.logBucProviderProfileView("preferredCaregivers", profile.providerProfileId);
                    selectedPosition = position;
                    BaseActivity activity = (BaseActivity) getActivity();
                    int requestCode = ChooseCaregiverActivityNew.requestCode;
                    // The result comes back to the activity with request code 500.
                    ProviderProfileActivity.startForResult(activity, profile, null, 500);
                }
            });
            // Shows a placeholder built from the name before loadImage fetches the picture into
            // the same view.
            cholder.avatarView.setDefaultProfileBitmap(profile.displayName);
            AppUtils.loadImage(getActivity(), profile.imageUrl, cholder.avatarView);
            // Set on every bind so recycled holders use the adapter's current listener.
            cholder.listener = selectionListener;
        }

        /**
         * Builds one of three row kinds by viewType and wires their click handling here, once per
         * created view rather than per bind.
         */
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == 0) {
                holder = new CaregiverViewHolder(LayoutInflater.from(context).inflate(LayoutIds.caregiver_list_item, null));
                ((CaregiverViewHolder) holder).listener = selectionListener;
            } else if (viewType == 1) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.match_me_caregiver, parent, false);
                CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // The fragment listener gets selectedIndices before the checkbox flips; a
                        // match-me click does not change that list.
                        OnSelectionChangedListener fragmentListener = CaregiverListFragmentNew.this.selectionListener;
                        if (fragmentListener != null) {
                            ((CaregiverSelectionHandler) fragmentListener).onSelectionChanged(selectedIndices);
                        }
                        // The row click toggles the checkbox, and the new state is copied into
                        // matchMeSelected before refreshState reads it.
                        checkBox.setChecked(!checkBox.isChecked());
                        matchMeSelected = checkBox.isChecked();
                        refreshState(CaregiverListFragmentNew.this);
                        adapter.notifyDataSetChanged();
                    }
                });
                holder = new MatchMeViewHolder(itemView);
            } else if (viewType == 2) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View itemView = layoutInflater.inflate(LayoutIds.caregiver_disclaimer_layout, parent, false);
                // Stores the disclaimer views in fragment fields so refreshState and
                // resetSelections can reach them; a disclaimer row created later replaces them.
                someoneLayout = (LinearLayout) itemView.findViewById(R.id.someone_layout);
                noneSelectedLayout = (LinearLayout) itemView.findViewById(R.id.none_selected_layout);

                yesButton = (CustomTextView) itemView.findViewById(R.id.yes_cta);
                noButton = (CustomTextView) itemView.findViewById(R.id.no_cta);
                noPrefCheckBox = (CareCheckBox) itemView.findViewById(R.id.no_pref);
                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {

                        // Turning yes off withdraws acceptance and disables next; turning it on
                        // accepts, clears no and enables next.
                        if (yesSelected == true) {
                            yesSelected = false;
                            yesButton.setBackgroundResource(DrawableIds.sb_grey_normal);
                            yesButton.setTextColor(getResources().getColor(R.color.black));
                            RendaRelManager.getInstance().getDraft().disclaimerAccepted = false;
                            nextButton.setEnabled(false);
                        } else {
                            yesSelected = true;
                            yesButton.setBackgroundResource(DrawableIds.pb_grey_normal);
                            yesButton.setTextColor(getResources().getColor(R.color.white));
                            RendaRelManager.getInstance().getDraft().disclaimerAccepted = true;
                            noSelected = false;
                            noButton.setBackgroundResource(DrawableIds.sb_grey_normal);
                            noButton.setTextColor(getResources().getColor(R.color.black));
                            nextButton.setEnabled(true);
                        }
                    }
                });
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // Turning no on clears yes, marks the disclaimer not accepted and still
                        // enables next; turning it off only disables next.
                        if (noSelected == true) {
                            noSelected = false;
                            noButton.setBackgroundResource(DrawableIds.sb_grey_normal);
                            noButton.setTextColor(getResources().getColor(R.color.black));
                            nextButton.setEnabled(false);
                        } else {
                            noSelected = true;
                            noButton.setBackgroundResource(DrawableIds.pb_grey_normal);
                            noButton.setTextColor(getResources().getColor(R.color.white));
                            yesSelected = false;
                            yesButton.setBackgroundResource(DrawableIds.sb_grey_normal);
                            yesButton.setTextColor(getResources().getColor(R.color.black));
                            RendaRelManager.getInstance().getDraft().disclaimerAccepted = false;
                            nextButton.setEnabled(true);
                        }
                    }
                });


                noPrefCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // The custom checkbox state is flipped by hand, and next is enabled
                        // exactly while it is checked.
                        noPrefCheckBox.setState(!noPrefCheckBox.getState());
                        nextButton.setEnabled(noPrefCheckBox.getState());
                    }
                });
                holder = new DisclaimerViewHolder(itemView);
            }
            return holder;
        }
    }

    /**
     * Holder for the match-me row; its click handling is set on the view in onCreateViewHolder.
     */
    public class MatchMeViewHolder extends RecyclerView.ViewHolder {
        public MatchMeViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the disclaimer row; its buttons are wired and stored in fragment fields in
     * onCreateViewHolder.
     */
    public class DisclaimerViewHolder extends RecyclerView.ViewHolder {
        public DisclaimerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Puts both buttons back in the grey normal style, unchecks no-preference and disables next,
     * leaving the draft's disclaimerAccepted unchanged; needs the disclaimer row's views to exist.
     */
    public final void resetSelections(){
        noSelected = false;
        noButton.setBackgroundResource(DrawableIds.sb_grey_normal);
        noButton.setTextColor(getResources().getColor(R.color.black));
        yesSelected = false;
        yesButton.setBackgroundResource(DrawableIds.sb_grey_normal);
        yesButton.setTextColor(getResources().getColor(R.color.black));
        noPrefCheckBox.setState(false);
        nextButton.setEnabled(false);

    }

    // Shows the disclaimer layout that fits the current "match me" and caregiver selection
    public static void refreshState(CaregiverListFragmentNew fragment) {
        // When a callback is set, the activity recomputes its next button first.
        if(fragment.callback != null)
            ((CaregiverChooseListener) fragment.callback).activity.updateNextButton();

        // Enabled here, then disabled again by resetSelections in the first two branches; e.g.
        // match me off with 2 picks ends with next disabled and the someone layout shown.
        fragment.nextButton.setEnabled(true);
        if (!fragment.matchMeSelected && fragment.selectedIndices.size() > 0) {
            fragment.someoneLayout.setVisibility(View.VISIBLE);
            fragment.noneSelectedLayout.setVisibility(View.GONE);
            fragment.resetSelections();
        }else if(!fragment.matchMeSelected && fragment.selectedIndices.size() == 0) {
            fragment.noneSelectedLayout.setVisibility(View.VISIBLE);
            fragment.someoneLayout.setVisibility(View.GONE);
            fragment.resetSelections();
        }else if (fragment.matchMeSelected && fragment.selectedIndices.size() > 0) {
            fragment.someoneLayout.setVisibility(View.GONE);
            fragment.noneSelectedLayout.setVisibility(View.GONE);
        }
    }

}
