/*
 * Shows care centers in a scrollable list where the user can tick up to six of them, and pushes
 * each change of selection into the hosting activity's selectedCenters. The centers arrive in the
 * fragment arguments or saved state as a count plus one serializable entry per index, and
 * onSaveInstanceState writes them back in the same shape. onCreate fills the centers list,
 * onCreateView attaches the paging scroll listener, and onActivityCreated builds the adapter from
 * a copy of that list. Later pages or refreshed results go through setCenters, which updates both
 * the fragment's list and the adapter's copy.
 */
package app.rendarel.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import app.R;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources.ComponentHolder;
import app.account.RendaRelManager;
import app.account.RendaRelManager.InCenterProvider;
import app.caregiver.AnalyticsUtils;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.LocationReceiver;
import app.resources3.BitmapCallback;
import com.drarivia.ebuc.rendarel.CareCenterActivity;
import app.util.AppUtils;

import java.util.ArrayList;

public class CareCenterListFragment extends Fragment {

    /**
     * Centers in display order. The adapter keeps its own copy, so changes here reach the screen
     * only through setCenters. The paging listener reads this list's size as the offset for the
     * next page.
     */
    public ArrayList<InCenterProvider> centers = new ArrayList<>();
    public CenterAdapter adapter;
    /**
     * Set by the paging listener when it asks for a page. While it is true, onScrolled requests no
     * further page.
     */
    public boolean loadingMore;
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * When null, taps still change the ticks, but nothing is pushed to the activity.
     */
    public SelectionCallback selectionListener;
    public LinearLayoutManager layoutManager;
    /**
     * Adapter positions the user has ticked, in click order. It never holds more than six entries,
     * because the click handler turns away a seventh.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();

    /**
     * Runs after onCreate has loaded centers, since the adapter is built from them here. The limit
     * dialog and the two message taps cast the hosting activity to BaseActivity and
     * CareCenterActivity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.care_center_list);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Item changes do not alter the RecyclerView's own size, so it can skip measuring itself
        // again on each adapter update.
        recyclerView.setHasFixedSize(true);
        // The adapter copies the list at this point, so centers that arrive later must be passed
        // through setCenters to appear.
        adapter = new CenterAdapter(activity, centers);
        adapter.listener = new CenterViewHolder.CenterClickListener() {
            @Override
            public void onCenterClick(int position) {
                // Tapping a ticked row unticks it. remove(int) takes an index, so the position's
                // index is looked up first: with selection [4, 9], tapping row 9 finds index 1 and
                // leaves [4].
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(selectedPositions.indexOf(Integer.valueOf(position)));
                } else {
                    // With six rows already ticked, a seventh tap only shows the limit dialog, and
                    // neither the selection nor the activity changes.
                    if (selectedPositions.size() >= 6) {
                        AppUtils.showConfirmDialog("ERROR", "You can select only 6 centers at a time.", "OK",
                                (BaseActivity) getActivity());
                        return;
                    }
                    selectedPositions.add(Integer.valueOf(position));
                }
                // Redraws all rows so the tapped row's tick badge appears or disappears.
                adapter.notifyDataSetChanged();
                // The listener is cast to CareCenterCallback, so any other SelectionCallback
                // implementation fails here with a ClassCastException.
                if (selectionListener != null) {
                    // rebuild the activity's selected centers from the selected positions
                    CareCenterCallback selectionHandler = (CareCenterCallback) selectionListener;
                    // Because the list is rebuilt from scratch, the activity's selection always
                    // mirrors selectedPositions in click order. The positions index the activity's
                    // own centers list, so that list must line up row for row with this adapter.
                    selectionHandler.activity.selectedCenters = new ArrayList<>();
                    for (Integer index : selectedPositions) {
                        selectionHandler.activity.selectedCenters.add(selectionHandler.activity.centers.get(index));
                    }
                    ((TextView) selectionHandler.activity.findViewById(R.id.next_cta)).setEnabled(true);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Shows the empty layout when nothing was loaded. setCenters hides it again once a
        // non-empty list arrives.
        if(centers == null || centers.size() == 0){
            getView().findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
        }
        // Tapping the refine message lets the hosting activity show its radius dialog.
        getView().findViewById(R.id.refine_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CareCenterActivity) getActivity()).showRadiusDialog();
            }
        });
        // Tapping the in-home message clears the draft's in-home flag, opens component screen 0
        // with an empty argument, and finishes the activity with RESULT_OK.
        getView().findViewById(R.id.in_home_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RendaRelManager.getInstance().getDraft().inHomeAvailable = false;
                ComponentHolder.getComponent().open(((BaseActivity) getActivity()), 0, "");
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating without a parent means the root's layout_* attributes are not resolved against
        // a container.
        View rootView = inflater.inflate(LayoutIds.care_center_list_fragment, null);
        // Each time the view is created, a screen view named CenterSelection is recorded.
        AnalyticsUtils.trackScreen("CenterSelection");
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.care_center_list);
        TextView refineText = (TextView) rootView.findViewById(R.id.refine_msg);
        TextView inHomeText = (TextView) rootView.findViewById(R.id.in_home_msg);
        refineText.setTextColor(ComponentHolder.getComponent().styles.getPrimaryColor());
        inHomeText.setTextColor(ComponentHolder.getComponent().styles.getPrimaryColor());
        // One listener per fragment instance, reused across view recreation, so onDestroyView
        // removes the same object that was added here.
        if(scrollListener == null) {
            scrollListener = new CareCenterPagingScrollListener(this);
        }
        recyclerView.addOnScrollListener(scrollListener);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // getView() is still valid here because super.onDestroyView has not yet run.
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.care_center_list);
        if(scrollListener == null) {
            scrollListener = new CareCenterPagingScrollListener(this);
        }
        recyclerView.removeOnScrollListener(scrollListener);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from an empty list so that only the entries read below are held.
        centers.clear();
        // Saved state is read in preference to the arguments once the fragment has been recreated.
        // Both use the same keys: with care_centers_count set to 2, entries care_centers_key0 and
        // care_centers_key1 are read. A missing count reads as 0 and gives an empty list.
        if(savedInstanceState == null){
            Bundle args = getArguments();
            long count = args.getLong("care_centers_count");
            for(long i=0;i<count;i++){
                InCenterProvider center = (InCenterProvider) args.getSerializable("care_centers_key"+i);
                centers.add(center);
            }
        }else{
            long count = savedInstanceState.getLong("care_centers_count");
            for(long i=0;i<count;i++){
                InCenterProvider center = (InCenterProvider) savedInstanceState.getSerializable("care_centers_key"+i);
                centers.add(center);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same count-plus-indexed-keys layout that onCreate reads, so three centers go
        // under keys 0, 1 and 2.
        if(centers != null){
            outState.putLong("care_centers_count", centers.size());
            int i=0;
            for(InCenterProvider center : centers){
                outState.putSerializable("care_centers_key"+i++, center);
            }
        }
    }

    /**
     * Looks up one row's views once, and forwards a tap anywhere on the row to clickListener along
     * with the row's position.
     */
    public static class CenterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView recentlyUsedText;
        public final TextView distanceText;
        public final ImageView addressDot;
        public final TextView addressText1;
        public final TextView addressText;
        public final TextView nameText;
        public final TextView selectionPositionText;
        public final ImageView profileImage;
        public CenterClickListener clickListener;
        public CenterViewHolder(View itemView) {
            super(itemView);
            profileImage = (ImageView) itemView.findViewById(R.id.care_center_profile_img);
            nameText = (TextView) itemView.findViewById(R.id.care_center_name);
            addressText = (TextView) itemView.findViewById(R.id.care_center_address);
            addressText1 = (TextView) itemView.findViewById(R.id.care_center_address_1);
            addressDot = (ImageView) itemView.findViewById(R.id.care_center_address_dot);
            distanceText = (TextView) itemView.findViewById(R.id.care_center_near_distance);
            recentlyUsedText = (TextView) itemView.findViewById(R.id.recently_used);
            selectionPositionText = (TextView) itemView.findViewById(R.id.selection_position);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(clickListener != null){
                // The position is read when the tap happens rather than stored at bind time, so it
                // follows rows that have since moved.
                int position = this.getAdapterPosition();
                clickListener.onCenterClick(position);
            }
        }

        public interface CenterClickListener {
            void onCenterClick(int position);
        }
    }

    /**
     * Binds centers to rows. While loadingMore is set it appends one progress row after the last
     * center; view type 1 is a center row and type 0 is the progress row.
     */
    public class CenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The adapter's own copy of the centers, filled by the constructor and replaced by
         * setCenters. Row positions index this list.
         */
        public ArrayList<InCenterProvider> centers = new ArrayList<>();

        public Context context;
        public CenterViewHolder.CenterClickListener listener;
        /**
         * Set by the paging listener to add the trailing progress row counted in getItemCount.
         */
        public boolean loadingMore = false;

        public CenterAdapter(Context context, ArrayList<InCenterProvider> centers) {
            this.context = context;
            this.centers.clear();
            this.centers.addAll(centers);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // Center rows get the current click listener here, and onBindViewHolder sets it again
            // on every bind.
            if (viewType == 1) {
                View itemView = LayoutInflater.from(context).inflate(LayoutIds.care_center_list_item,
                        null);
                holder = new CenterViewHolder(itemView);
                ((CenterViewHolder)holder).clickListener = listener;
            } else {
                // The progress row is inflated against the parent without being attached, so its
                // layout params come from the RecyclerView.
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.progress_item, parent, false);
                holder = new ProgressViewHolder(itemView);
            }
            return holder;
        }

        public class ProgressViewHolder extends RecyclerView.ViewHolder {
            public ProgressViewHolder(View v) {
                super(v);
            }
        }

        @Override
        public int getItemCount() {
            // With 10 centers this counts 11 items while a page loads and 10 otherwise.
            return loadingMore ? centers.size() + 1 : centers.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only positions past the last center are progress rows: with 10 centers and
            // loadingMore set, position 10 gets type 0.
            if(loadingMore && position >= centers.size()){
                return 0;
            }else{
                return 1;
            }
        }

        /**
         * Fills a center row with its tick badge, logo, name, two address lines and distance. The
         * logo and the distance arrive through callbacks, and the logo callback checks the holder
         * before touching it.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

            if(viewHolder instanceof CenterViewHolder == false){
                return;
                //It's a progress view
            }
            final InCenterProvider center = centers.get(position);

            CenterViewHolder holder = (CenterViewHolder) viewHolder;
            // A null entry, such as a saved key that was never written, is skipped, and the row
            // keeps whatever it showed before.
            if (center == null) {
                return;
            }

            // Ticked rows show the selected check badge, and every other row hides it.
            if(selectedPositions.contains(position)){
                selectedPositions.indexOf(position);
                holder.selectionPositionText.setBackgroundResource(R.drawable.confirmation_check_selected);
                holder.selectionPositionText.setVisibility(View.VISIBLE);
            }else{
                holder.selectionPositionText.setVisibility(View.GONE);
            }
            holder.clickListener = listener;

            BitmapCallback callback = new BitmapCallback() {
                @Override
                public void onSizeChanged(int height, int width) {

                }

                @Override
                public void onBitmapReady(int result, Bitmap bitmap) {

                    Activity activity = getActivity();
                    // The holder's tag names the center it currently shows. If the holder has been
                    // rebound before the download finishes, the tag no longer matches and the
                    // bitmap is not applied.
                    if(activity != null && !activity.isFinishing() && holder.profileImage.getTag() == center){

                        // Fixes the width at 60 dp and keeps the aspect ratio. A 200x100 bitmap
                        // has a ratio of 2, so its height becomes half of dpToPx(60).
                        float ratio = (float) bitmap.getWidth()/bitmap.getHeight();

                        holder.profileImage.getLayoutParams().height = (int) (AppUtils.dpToPx(60)/ratio);
                        holder.profileImage.getLayoutParams().width = AppUtils.dpToPx(60);
                        holder.profileImage.setImageBitmap(bitmap);
                        holder.profileImage.requestLayout();
                    }
                }
            };
            // The tag is set before the download starts so that the callback above can recognise a
            // holder that has been recycled.
            holder.profileImage.setTag(center);
            AppUtils.downloadFile(getActivity(), center.logoUrl, callback);
            holder.nameText.setText(center.centerName);
            holder.addressText.setText(center.addressLine1);
            holder.recentlyUsedText.setBackgroundResource(R.drawable.recently_used_flag);
            holder.recentlyUsedText.setText("");
            holder.recentlyUsedText.setVisibility(center.hasUsedInPast ? View.VISIBLE : View.GONE);
            // Builds the second address line as "city, state zip", leaving out missing parts
            // together with their separators. For example, city Springfield with no state and zip
            // 12345 gives "Springfield 12345", and a state alone gives just the state.
            String address = "";
            if(!TextUtils.isEmpty(center.city)) {
                address = center.city;
            }
            if(!TextUtils.isEmpty(center.state)) {
                if(TextUtils.isEmpty(address)) {
                    address = center.state;
                }else{
                    address = new StringBuilder(address).append(", ").append(center.state).toString();
                }
            }
            if(!TextUtils.isEmpty(center.zip)) {
                if(TextUtils.isEmpty(address)) {
                    address = center.zip;
                }else{
                    address = new StringBuilder(address).append(" ").append(center.zip).toString();
                }
            }
            holder.addressText1.setText(address);
            holder.addressDot.setImageResource(R.drawable.location_icon);
            // Distance comes from the last known device location on every bind. Both the dot and
            // the distance are hidden when either the device or the center has no location.
            AppUtils.requestLastLocation(getActivity(), new LocationReceiver() {
                @Override
                public void onLocation(Location location) {
                    if (location == null || center.location == null) {
                        holder.addressDot.setVisibility(View.GONE);
                        holder.distanceText.setVisibility(View.GONE);
                    } else {
                        holder.addressDot.setVisibility(View.VISIBLE);
                        holder.distanceText.setVisibility(View.VISIBLE);
                        Location locationC = new Location(LocationManager.GPS_PROVIDER);
                        locationC.setLatitude(center.location.latitude);
                        locationC.setLongitude(center.location.longitude);
                        // distanceTo gives metres, and multiplying by 0.000621371192 turns them
                        // into miles, rounded to the nearest whole mile. For example, 2500 m is
                        // about 1.55 miles and shows as "2 miles".
                        float distanceInMeters = location.distanceTo(locationC);
                        String distanceString = String.valueOf(distanceInMeters);
                        double distance = Double.parseDouble(distanceString);
                        double distanceInMiles = 0.000621371192 * distance;
                        long rounded = Math.round(distanceInMiles);
                        holder.distanceText.setText(rounded + " miles");
                    }
                }
            });
            holder.addressDot.setVisibility(View.GONE);
            holder.distanceText.setVisibility(View.GONE);

        }



    }

    /**
     * Replaces the shown centers with a new result, copying it into both the fragment's list and
     * the adapter's list, and shows or hides the empty layout to match. It calls getView()
     * unconditionally, so the view must already exist.
     */
    public void setCenters(ArrayList<InCenterProvider> centers){
        this.centers.clear();
        this.centers.addAll(centers);
        if (this.centers == null || this.centers.size() == 0) {
            getView().findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
        }else{
            getView().findViewById(R.id.empty_layout).setVisibility(View.GONE);
        }
        // Before onActivityCreated there is no adapter yet; the adapter then copies the list
        // filled above when it is built.
        if(adapter != null) {
            adapter.centers.clear();
            adapter.centers.addAll(centers);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the hosting activity to fetch more centers. offset is the number of centers
     * already held, and the scroll listener passes 10 as the limit.
     */
    public static interface PagingListener {
        void loadMore(int offset, int limit);
    }

    /**
     * A marker interface. The click handler casts it to CareCenterCallback.
     */
    public static interface SelectionCallback {
    }

}
