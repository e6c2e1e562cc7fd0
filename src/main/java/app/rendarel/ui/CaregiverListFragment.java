/*
 * Shows the user's past caregivers in a RecyclerView and lets the user pick up to three of them in
 * order of preference. onCreate rebuilds the caregiver list from the arguments or from saved
 * state. onActivityCreated then builds the adapter and gives it a listener that returns this
 * fragment. The adapter draws one row per caregiver, followed by one trailing header row with a
 * checkbox. Tapping a caregiver row adds or removes its position in selectedIndexes, redraws the
 * list, and passes the indexes to the selection listener.
 */
package app.rendarel.ui;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import app.R;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.ebuc.rendarel.ChooseCaregiverActivity;
import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.sdk.general.logger.EventLogger;

import java.util.ArrayList;
import java.util.Iterator;

import app.abtest.debug.BaseActivity;
import app.caregiver.ProviderProfile;
import app.dialogs.NotificationDialog;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.util.AppUtils;

public class CaregiverListFragment extends Fragment {
    public CaregiverAdapter adapter;
    /**
     * Fragment-side caregiver list. getItemCount and getItemViewType read this list, while row
     * binding reads the adapter's own copy, so the two must hold the same caregivers in the same
     * order.
     */
    public ArrayList<ProviderProfile> caregivers = new ArrayList();
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * When set, this must be a CaregiverRefreshHandler, because the header tap casts it to that
     * type to update the activity's Next button.
     */
    public RefreshListener refreshListener;
    /**
     * Positions of the chosen caregiver rows, in the order they were tapped. Each entry's index in
     * this list plus one is the preference number shown on its row. Row taps never let it grow
     * past three entries.
     */
    public ArrayList<Integer> selectedIndexes = new ArrayList();
    /**
     * Set from the header checkbox after each header tap; it starts as true.
     */
    public boolean selectAll = true;
    /**
     * The row whose photo was last tapped, recorded before the profile screen opens.
     */
    public int selectedPosition;
    /**
     * When set, this must be a CaregiverSelectionHandler, because both tap paths cast it to that
     * type to report the selection.
     */
    public SelectionListener selectionListener;

    /**
     * Declares no methods. Callers cast to the concrete handler class to reach its members.
     */
    public interface RefreshListener {
    }

    public interface SelectionListener {
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Binds caregiver rows and the header row. Its own caregivers list is a copy taken at
     * construction.
     */
    public class CaregiverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public CaregiverViewHolder.ItemClickListener selectionListener;
        public Context context;
        public ImageLoader imageLoader;
        public ArrayList<ProviderProfile> caregivers = new ArrayList();

        /**
         * Initialises the shared ImageLoader with the default configuration, then copies the given
         * caregivers into the adapter's own list.
         */
        public CaregiverAdapter(Context context, ArrayList<ProviderProfile> caregivers) {
            this.context = context;
            this.imageLoader = ImageLoader.getInstance();
            this.imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            DisplayImageOptions.Builder imageResOptions = new DisplayImageOptions.Builder();
            imageResOptions.cacheInMemory(true);
            imageResOptions.cacheOnDisk(true);
            imageResOptions.build();
            this.caregivers.clear();
            this.caregivers.addAll(caregivers);
        }

        @Override
        public int getItemViewType(int position) {
            // Any position past the last caregiver is the header, type 0. For example, with 2
            // caregivers, positions 0 and 1 are type 1 rows and position 2 is the header.
            if (position >= CaregiverListFragment.this.caregivers.size()) {
                return 0;
            }
            return 1;
        }

        @Override
        public int getItemCount() {
            // The extra row is the trailing header.
            return CaregiverListFragment.this.caregivers.size() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Caregiver rows receive the adapter's ItemClickListener so that their taps can find
            // this fragment.
            if (viewType == 1) {
                CaregiverViewHolder holder = new CaregiverViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds.caregiver_list_item, null));
                holder.listener = this.selectionListener;
                return holder;
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.match_me_caregiver, parent, false);
            final CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);

            // Header tap: the listener is told first, then the checkbox flips and selectAll takes
            // its new state.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CaregiverListFragment.this.selectionListener != null) {
                        ((CaregiverSelectionHandler) CaregiverListFragment.this.selectionListener).
                                onSelectionChanged(CaregiverListFragment.this.selectedIndexes);
                    }
                    checkBox.setChecked(!checkBox.isChecked());
                    selectAll = checkBox.isChecked();

                    // Only the Next button is updated here. The activity is reached through the
                    // concrete handler class.
                    if (refreshListener != null)
                        ((CaregiverRefreshHandler) refreshListener).activity.updateNextButton();
                    // Redraws every row, since the header state may affect them all.
                    CaregiverListFragment.this.adapter.notifyDataSetChanged();
                }
            });
            return new HeaderViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CaregiverViewHolder) {

                // Reads the adapter's copy of the list, not the fragment's, so a position must
                // exist in both lists.
                final ProviderProfile caregiver = (ProviderProfile) caregivers.get(position);
                CaregiverViewHolder itemHolder = (CaregiverViewHolder) holder;
                if (caregiver == null) {
                    return;
                }
                // Shows the preference number. For example, with selectedIndexes [4, 1], row 4
                // shows 1 and row 1 shows 2. Unselected rows get the unselected background and
                // empty text.
                if (CaregiverListFragment.this.selectedIndexes.contains(position)) {
                    itemHolder.preferenceOrder.setText(String.valueOf(CaregiverListFragment.this.selectedIndexes.indexOf(position) + 1));
                    itemHolder.preferenceOrder.setBackgroundResource(DrawableIds.check_selected);
                    itemHolder.preferenceOrder.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.preferenceOrder.setBackgroundResource(DrawableIds.check_unselected);
                    itemHolder.preferenceOrder.setText("");
                }
                itemHolder.providerName.setText(caregiver.displayName);
                // The date line is left blank when the date is empty or is the literal text
                // "null". Otherwise the month/day/year string is reparsed and shown as abbreviated
                // month and year.
                if (!(TextUtils.isEmpty(caregiver.lastMatchedDate) || caregiver.lastMatchedDate.equals("null"))) {
                    itemHolder.lastMatched.setText(new StringBuilder("Last hired by you: ").append(AppUtils.formatDate(AppUtils.parseDate(caregiver.lastMatchedDate, "MM/dd/yyyy"), "MMM, yyyy")).toString());
                } else {
                    itemHolder.lastMatched.setText("");
                }
                // A photo tap logs the profile view, records the position and opens the provider
                // profile for a result with request code 500.
                itemHolder.photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventLogger.logBucProviderProfileView("preferredCaregivers", caregiver.providerProfileId);
                        CaregiverListFragment.this.selectedPosition = position;
                        BaseActivity activity = (BaseActivity) CaregiverListFragment.this.getActivity();
                        int requestCode = ChooseCaregiverActivity.requestCode;
                        ProviderProfileActivity.startForResult(activity, caregiver, null, 500);
                    }
                });

                // The last caregiver row hides its divider; only the header follows it.
                if (position == caregivers.size() - 1) {
                    itemHolder.hairline.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.hairline.setVisibility(View.VISIBLE);
                }

                // The placeholder drawable shows until the caregiver's image URL loads.
                AppUtils.loadImageWithPlaceholder(getActivity(), caregiver.imageUrl, itemHolder.photo, getActivity().getResources().getDrawable(DrawableIds.provider_placeholder), null);
                itemHolder.listener = this.selectionListener;
                return;
            }

            if (selectedIndexes.size() > 0)
                ;
        }


    }

    /**
     * Holds the views of one caregiver row. A tap on anywhere in the row toggles that caregiver's
     * selection.
     */
    public static class CaregiverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View hairline;
        public final TextView lastMatched;
        public ItemClickListener listener;
        public final ImageView photo;

        public final TextView preferenceOrder;
        public final TextView providerName;

        public interface ItemClickListener {
            // Gives the holder the fragment whose selection it changes.
            CaregiverListFragment getFragment();
        }

        public CaregiverViewHolder(View itemView) {
            super(itemView);
            this.photo = (ImageView) itemView.findViewById(R.id.caregiver_img);
            this.providerName = (TextView) itemView.findViewById(R.id.provider_name);
            this.lastMatched = (TextView) itemView.findViewById(R.id.last_matched_dt);
            this.preferenceOrder = (TextView) itemView.findViewById(R.id.preference_order);
            this.hairline = itemView.findViewById(R.id.hairline);
            // The holder itself handles taps on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, a row tap does nothing.
            if (this.listener != null) {
                // Uses the current adapter position, which is the same value that binding checks
                // in selectedIndexes.
                int index = getAdapterPosition();
                CaregiverListFragment fragment = this.listener.getFragment();
                // A second tap on a selected row removes it. Later picks move up one place, so
                // their preference numbers drop by one.
                if (fragment.selectedIndexes.contains(Integer.valueOf(index))) {
                    ArrayList arrayList = fragment.selectedIndexes;
                    arrayList.remove(fragment.selectedIndexes.indexOf(Integer.valueOf(index)));
                } else if (fragment.selectedIndexes.size() >= 3) {


                    // A fourth pick is refused with a dialog, and the selection stays as it was.
                    NotificationDialog.showWithButton("ERROR", "You can select only 3 centers at a time.", "OK", (BaseActivity) fragment.getActivity());



                    return;
                } else {
                    fragment.selectedIndexes.add(Integer.valueOf(index));
                }
                // Redraws every row, because removing one pick renumbers the others.
                fragment.adapter.notifyDataSetChanged();
                // The listener receives the live selectedIndexes list, not a copy.
                if (fragment.selectionListener != null) {
                    ((CaregiverSelectionHandler) fragment.selectionListener).onSelectionChanged(fragment.selectedIndexes);
                }
            }
        }





    }



    /**
     * Fills caregivers from numbered bundle keys, caregivers_list_key0 up to the stored count.
     * Saved state is used when present; otherwise the arguments bundle is read, so arguments must
     * have been set on first creation. A missing count reads as 0 and leaves the list empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 0;
        super.onCreate(savedInstanceState);
        // Clearing first keeps a recreated fragment from adding the entries twice.
        this.caregivers.clear();
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            long count = args.getLong("caregivers_list_count");
            while (((long) i) < count) {
                this.caregivers.add((ProviderProfile) args.getSerializable("caregivers_list_key" + i));
                i++;
            }
            return;
        }
        long count = savedInstanceState.getLong("caregivers_list_count");
        while (((long) i) < count) {
            this.caregivers.add((ProviderProfile) savedInstanceState.getSerializable("caregivers_list_key" + i));
            i++;
        }
    }

    /**
     * Writes the count and then each caregiver under its index, in the same key layout that
     * onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.caregivers != null) {
            outState.putLong("caregivers_list_count", (long) this.caregivers.size());
            int index = 0;
            Iterator it = this.caregivers.iterator();
            while (it.hasNext()) {
                outState.putSerializable("caregivers_list_key" + index, (ProviderProfile) it.next());
                index++;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.caregiver_list_fragment, null);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.caregivers_list);
        return view;
    }

    /**
     * The adapter is built here and not in onCreateView, so it sees the caregivers that onCreate
     * restored and the activity context.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context ctx = getActivity();
        this.recyclerView = (RecyclerView) getView().findViewById(R.id.caregivers_list);
        this.layoutManager = new LinearLayoutManager(ctx);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells the RecyclerView that content changes don't resize it.
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new CaregiverAdapter(ctx, this.caregivers);
        // Rows reach this fragment only through this listener, which row taps use to edit
        // selectedIndexes.
        this.adapter.selectionListener = new CaregiverViewHolder.ItemClickListener() {
            @Override
            public CaregiverListFragment getFragment() {
                return CaregiverListFragment.this;
            }
        };
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onDestroyView() {
        RecyclerView view = (RecyclerView) getView().findViewById(R.id.caregivers_list);
        super.onDestroyView();
    }
}
