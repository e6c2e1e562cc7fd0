/*
 * Shows a scrolling list of bookings and, through a static entry point, opens a booking dialog
 * when a booking push arrives. Bookings come in through the fragment's arguments as a count plus
 * one serialized entry per index. They are read back from saved state in the same keyed form when
 * the fragment is recreated, then copied into the inner adapter once the list is set up in
 * onActivityCreated. onCreateView attaches a paging scroll listener, which onDestroyView removes
 * again. Row clicks travel from the view holder through its listener to the fragment, which opens
 * the provider's profile. The static takeOverActive flag is shared with the push handler, which
 * skips new booking pushes while it is set.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.patternlib.CircularImageView;
import com.drarivia.sdk.general.logger.EventLogger;

import java.util.ArrayList;

import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.account.RendaRelManager;
import app.analytics.CrashlyticsLogger;
import app.rendarel.dialogs.BookingCardDialog;
import app.rendarel.dialogs.RatingDialog;
import app.caregiver.AnalyticsUtils;
import app.resources.BaseApplication;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.util.AppUtils;

public class BookingListFragment extends Fragment {

    /**
     * Set here just before a takeover dialog opens and read by the push handler, which returns
     * without fetching while it is true; the push handler also sets it before its fetch and clears
     * it when the fetched booking is not usable.
     */
    public static boolean takeOverActive = false;

    /**
     * Created in onActivityCreated, so it is null before the list is set up.
     */
    public BookingsAdapter adapter;

    /**
     * The fragment's own list, filled in onCreate and written out in onSaveInstanceState. The
     * adapter keeps a separate copy taken when it is built, so later changes here do not reach the
     * rows; row clicks still index into this list, so both must keep the same order.
     */
    public ArrayList<RendaRelManager.Booking> bookings = new ArrayList<RendaRelManager.Booking>();

    public LinearLayoutManager layoutManager;

    public boolean dirty;

    /**
     * Needs a non-null status and subStatus, since equals is called on both. A completed booking
     * that is still waiting for a rating gets the rating dialog; every other booking gets the
     * booking card dialog.
     */
    public static void handleBookingTakeOver(final RendaRelManager.Booking bookingReturnedFromServer) {

        // The cast requires the current activity to be a SensorDrawerActivity; any other activity
        // type throws ClassCastException before the null check is reached.
        SensorDrawerActivity currentActivity = (SensorDrawerActivity) BaseApplication.instance.currentState;

        if(currentActivity == null ){
            return;
        }

        // Set only after an activity is known to exist, so returning early leaves the flag as the
        // caller left it.
        takeOverActive = true;

        AnalyticsUtils.trackScreen("BookingTakeOver");
        Log.d("Debug", "BookingTakeOver");

        if(bookingReturnedFromServer.status.equals("COMPLETED") && bookingReturnedFromServer.subStatus.equals("RATING_PENDING")){
            RatingDialog.showRatingDialog(currentActivity, bookingReturnedFromServer);
        }else{
            BookingCardDialog.create(currentActivity, bookingReturnedFromServer);
        }
    }

    public static interface PositionPairListener {
        void onPositionsChanged(int pos1, int pos2);
    }


    /**
     * Created lazily the first time the view is built and kept on the fragment, so the same
     * instance that onCreateView adds is the one onDestroyView removes.
     */
    public RecyclerView.OnScrollListener scrollListener = null;

    public ArrayList<Integer> selectedPositions = new ArrayList<Integer>();

    /**
     * Runs after onCreate, so bookings is already filled when the adapter copies it. It also runs
     * after onCreateView, so getView() returns the layout whose list already carries the scroll
     * listener.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Activity activity = getActivity();

        final RecyclerView list = (RecyclerView) getView().findViewById(R.id.bookings_list);
        layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);

        list.setItemAnimator(new DefaultItemAnimator());

        // Tells RecyclerView that the list's own size does not depend on the adapter contents, so
        // item changes do not force a relayout of the list itself.
        list.setHasFixedSize(true);

        adapter = new BookingsAdapter(activity, bookings);
        // The position comes from the holder's getAdapterPosition and must be a valid index into
        // the fragment's bookings. Bookings with no provider ignore the click; the others log a
        // profile view from the booking card and open the provider's profile.
        adapter.itemListener = new BookingViewHolder.BookingItemListener(){
            @Override
            public void onItemClicked(int position) {
                RendaRelManager.Booking book = bookings.get(position);
                if (book.provider == null) return;

                EventLogger.logBucProviderProfileView("bookingCard", book.provider.providerProfileId);

                // The activity must be a BaseActivity for this cast to succeed.
                ProviderProfileActivity.start((BaseActivity) getActivity(), book.provider, book);
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        CrashlyticsLogger.log("BookingListFragment onCreateView start");
        View layout = inflater.inflate(LayoutIds.booking_list_fragment, null);

        final RecyclerView list = (RecyclerView) layout.findViewById(R.id.bookings_list);

        // Reuses the listener across view recreations instead of adding a fresh one each time.
        if(scrollListener == null){
            scrollListener = new PagingScrollListener(this);
        }
        list.addOnScrollListener(scrollListener);
        CrashlyticsLogger.log("BookingListFragment onCreateView end");

        return layout;
    }

    /**
     * Removes the listener before super.onDestroyView, while getView() still returns the layout
     * that holds the list.
     */
    @Override
    public void onDestroyView () {
        final RecyclerView list =
                (RecyclerView) getView().findViewById(R.id.bookings_list);
        if(scrollListener == null){
            scrollListener = new PagingScrollListener(this);
        }
        list.removeOnScrollListener(scrollListener);
        super.onDestroyView();
    }

    /**
     * Clears the list before refilling it, so a second onCreate on the same instance does not
     * duplicate entries. On first creation the arguments must be non-null; after recreation the
     * saved state is used instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CrashlyticsLogger.log("BookingListFragment onCreate start");
        if (bookings == null) {
            bookings = new ArrayList<>();
        }else{
            bookings.clear();
        }

        if (savedInstanceState == null) {
            Bundle extras = getArguments();

            // A missing count reads as 0 and leaves the list empty. Example: a count of 3 reads
            // bookings_list_key0, bookings_list_key1 and bookings_list_key2; a missing key adds a
            // null entry, and the adapter hides that row.
            long bookingsCount = extras.getLong("bookings_list_count");
            for(long i =0;i< bookingsCount;i++){
                RendaRelManager.Booking book = (RendaRelManager.Booking) extras.getSerializable("bookings_list_key"+i);
                bookings.add(book);
            }
        } else {
            long bookingsCount = savedInstanceState.getLong("bookings_list_count");
            for(long i =0;i< bookingsCount;i++){
                RendaRelManager.Booking book = (RendaRelManager.Booking) savedInstanceState.getSerializable("bookings_list_key"+i);
                bookings.add(book);
            }
        }
        CrashlyticsLogger.log("BookingListFragment onCreate end");
    }

    /**
     * Writes the same count-plus-indexed-keys layout that onCreate reads. Example: two bookings
     * store a count of 2 under bookings_list_count and the entries under bookings_list_key0 and
     * bookings_list_key1; each booking must be Serializable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(bookings != null) {
            outState.putLong("bookings_list_count", bookings.size());

            int i = 0;
            for (RendaRelManager.Booking book : bookings) {
                outState.putSerializable("bookings_list_key" + i, book);
                i++;
            }
        }
    }

    /**
     * An inner class, so binding can read the fragment's selectedPositions and call getActivity()
     * for image loading.
     */
    public class BookingsAdapter extends RecyclerView.Adapter {
        public final BookingListFragment fragment = BookingListFragment.this;
        public ArrayList<RendaRelManager.Booking> bookings = new ArrayList<RendaRelManager.Booking>();
        public BookingViewHolder.BookingItemListener itemListener;
        public Context context;
        public ImageLoader imageLoader;
        public DisplayImageOptions imageOptions;


        /**
         * Prepares the shared Universal Image Loader instance and display options with memory and
         * disk caching; these options are used only for the in-center logos in onBindViewHolder.
         */
        public BookingsAdapter(Context context, ArrayList<RendaRelManager.Booking> bookings) {
            this.context = context;
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));

            DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();

            // Make sure the images can be downloaded and cached.
            options.cacheInMemory(true);
            options.cacheOnDisk(true);
            imageOptions = options.build();
            // Copies the entries, so later changes to the passed list are not seen by the adapter.
            this.bookings.clear();
            this.bookings.addAll(bookings);

        }


        /**
         * The row starts hidden and becomes visible only once the null and provider checks pass.
         * Every branch below then sets visibility and text explicitly, because holders are reused
         * for other bookings.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Fill up the single book item view.

            BookingViewHolder holder = (BookingViewHolder) viewHolder;
            RendaRelManager.Booking book = bookings.get(position);
            // A null entry, such as one from a missing saved key, hides the row, so a recycled row
            // shows nothing of its previous booking.
            holder.itemView.setVisibility(View.GONE);
            if (book == null) {
                return;
            }

            if (selectedPositions.contains(position)) {
                selectedPositions.indexOf(position);
            }

            // Completed bookings without a provider are left unfilled and hidden the same way.
            if(book.status.equals("COMPLETED") && book.provider == null){
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);

            // Example: start A and end B show "A - B"; equal start and end show A alone.
            if(!book.displayEndDate.equals(book.displayStartDate)) {
                holder.dateText.setText(book.displayStartDate + " - " + book.displayEndDate);
            }else{
                holder.dateText.setText(book.displayStartDate);
            }
            holder.timeText.setText(new StringBuilder().append(book.startTime).append(" - ").append(book.endTime).toString());
            // Builds a readable list of the children's names; childIds must hold at least one id.
            // Example: names A, B and C first become "A, B, C, ", the substring call trims the
            // trailing ", " to give "A, B", and the last name is joined with " and " to give "A, B
            // and C". A single child gives the name alone.
            String members = "";
            if (book.childIds.size() > 1) {
                for (int i = 0; i < book.childIds.size() - 1; i++) {
                    members = new StringBuilder().append(members).append(RendaRelManager.getInstance().memberProfile.getChildName(book.childIds.get(i))).append(", ").toString();
                }
                members = members.substring(0, members.length() - 2);
                members = new StringBuilder().append(members).append(" and ").append(
                        RendaRelManager.getInstance().memberProfile.getChildName(book.childIds.get(book.childIds.size() - 1))).toString();
            } else {
                members = RendaRelManager.getInstance().memberProfile.getChildName(book.childIds.get(0));
            }

            // New listeners are built on every bind, each capturing this booking, so a reused row
            // always acts on the booking it currently shows.
            CallProviderClickListener callProviderClickListener = new CallProviderClickListener(this, book);
            TextProviderClickListener textProviderClickListener = new TextProviderClickListener(this, book);
            DirectionsClickListener directionsClickListener = new DirectionsClickListener(this, book);
            DialClickListener dialClickListener = new DialClickListener(this, book);

            holder.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, holder));

            // The remove listener captures the position at bind time together with the holder.
            holder.submitButton.setOnClickListener(new RemoveBookingListener(this, position, book, holder));

            // Shown first and then hidden when communication is disabled, so a reused row does not
            // keep an earlier hidden state.
            holder.communicationLayout.setVisibility(View.VISIBLE);

            if(RendaRelManager.getInstance().communicationEnabled == false){
                holder.communicationLayout.setVisibility(View.GONE);
            }

            holder.textMsgIcon.setOnClickListener(textProviderClickListener);
            holder.textMsgText.setOnClickListener(textProviderClickListener);
            holder.callIcon.setOnClickListener(callProviderClickListener);
            holder.callText.setOnClickListener(callProviderClickListener);
            holder.cancelRequest.setOnClickListener(new CancelBookingListener(this, book));

            // The checks below use this display status text, not book.status directly.
            String status = AppUtils.getAppointmentStatusText(book);


            // These defaults are reset on every bind, before the status checks below hide parts
            // for particular statuses.
            holder.cancelRequest.setVisibility(View.VISIBLE);
            holder.centerName.setVisibility(View.VISIBLE);
            holder.ratingLayout.setVisibility(View.GONE);


            // Finished statuses lose the cancel action and the awaiting panel; PENDING shows the
            // awaiting panel.
            if (status.equals("CANCELLED") ||
                    status.equals("COMPLETED") ||
                    status.equals("UNFULFILLED")) {
                holder.cancelRequest.setVisibility(View.GONE);
                holder.awaitingLayout.setVisibility(View.GONE);
            }else if(status.equals("PENDING")){
                holder.awaitingLayout.setVisibility(View.VISIBLE);
            }

            // Home-care bookings: the care image stays hidden except for TODAY, and the text slot
            // is used for texting the provider.
            if(book.bookingType.equals("IN_HOME_CHILD")){
                holder.careImage.setVisibility(View.GONE);


                BookingCardClickListener profileClickListener = new BookingCardClickListener(this,book);

                // Without a chosen provider the row shows only the children and an awaiting
                // message; the confirmed-like statuses below read book.provider.firstName, so they
                // need a non-null provider.
                if (status.equals("PENDING") ||
                        status.equals("CANCELLED") ||
                        status.equals("UNFULFILLED")) {
                    holder.providerLayout.setVisibility(View.GONE);
                    holder.careForText.setText("Care for " + members);
                    TextView careProvider = (TextView) holder.awaitingLayout.findViewById(R.id.care_provider);
                    careProvider.setText("Awaiting caregiver selection");

                }else if (status.equals("CONFIRMED") ||
                        status.equals("TODAY") ||
                        status.equals("COMPLETED")) {
                    holder.providerLayout.setVisibility(View.VISIBLE);
                    holder.awaitingLayout.setVisibility(View.GONE);

                    holder.bioText.setText(new StringBuilder().append("See ").append(book.provider.firstName).append("'s bio").toString());

                    if(status.equals("TODAY")){
                        String careForText = new StringBuilder().append(members).append(" will be cared for by ").append(book.provider.firstName).append(" today.").toString();
                        holder.careForText.setText(careForText);
                        holder.careImage.setVisibility(View.VISIBLE);
                    }else if(status.equals("CONFIRMED")){
                        holder.careForText.setText("Care for "+members+" is booked. Your caregiver will contact you soon.");
                        // A changed caregiver replaces the confirmation text just set above.
                        if(book.subStatus.equals("CHANGED_CAREGIVER")) {
                            holder.careForText.setText("Change of plans - you have new caregiver booked for " + members + ". Your caregiver will contact you soon.");
                        }
                    }

                    // A completed booking hides communication; while it waits for a rating, the
                    // rating panel with the provider's name replaces the provider panel.
                    if(status.equals("COMPLETED")){
                        holder.careForText.setText("Care for " + members);
                        holder.communicationLayout.setVisibility(View.GONE);
                        if(book.subStatus.equals("RATING_PENDING")) {
                            holder.ratingLayout.setVisibility(View.VISIBLE);
                            holder.ratingName.setText(new StringBuilder().append("Rate ").append(book.provider.firstName).toString());

                            holder.ratingName.setOnClickListener(profileClickListener);
                            holder.ratingImage.setOnClickListener(profileClickListener);
                            holder.providerLayout.setVisibility(View.GONE);

                            if (book.provider != null && !book.provider.imageUrl.isEmpty() && !book.provider.imageUrl.equals("null")) {
                                holder.ratingImage.setVisibility(View.VISIBLE);
                                if(!TextUtils.isEmpty(book.provider.imageUrl)){
                                    AppUtils.loadImageWithPlaceholder(getActivity(), book.provider.imageUrl, holder.ratingImage, getActivity().getResources().getDrawable(DrawableIds.booking_provider_profile), null);
                                }else{
                                    AppUtils.clearImage(getActivity(), holder.ratingImage);
                                    holder.ratingImage.setVisibility(View.GONE);
                                }
                            }else{
                                AppUtils.clearImage(getActivity(), holder.ratingImage);
                                holder.ratingImage.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                holder.bioText.setOnClickListener(profileClickListener);

                holder.textMsgIcon.setImageResource(DrawableIds.text_icon);
                holder.textMsgText.setText("Text");
                holder.bioText.setVisibility(View.VISIBLE);

                // Home care shows the member's own address; without an address the line is hidden.
                if(RendaRelManager.getInstance().memberProfile.address != null){
                    StringBuilder addressBuilder = new StringBuilder();
                    RendaRelManager.AlternateAddress address = RendaRelManager.getInstance().memberProfile.address;
                    holder.centerName.setText(addressBuilder.append(address.addressLine1).append(", ").append(address.city).append(", ").append(address.state).append(", ").append(address.zipCode).toString());
                } else {
                    holder.centerName.setVisibility(View.GONE);
                }

                // The provider image is only loaded when the URL is present and is not the literal
                // text "null"; otherwise the view is cleared and hidden.
                if (book.provider != null && !book.provider.imageUrl.isEmpty() && !book.provider.imageUrl.equals("null")) {
                    if (!TextUtils.isEmpty(book.provider.imageUrl)) {
                        AppUtils.loadImageWithPlaceholder(getActivity(), book.provider.imageUrl, holder.careImage, getActivity().getResources().getDrawable(DrawableIds.booking_provider_profile), null);
                    } else {
                        AppUtils.clearImage(getActivity(), holder.careImage);
                        holder.careImage.setVisibility(View.GONE);
                    }
                    holder.careImage.setOnClickListener(profileClickListener);
                } else {
                    AppUtils.clearImage(getActivity(), holder.careImage);
                    holder.careImage.setVisibility(View.GONE);
                }

            }else{
                // In-center bookings: inCenter must be non-null, since its address and logo are
                // read unconditionally.
                holder.careImage.setVisibility(View.VISIBLE);

                holder.centerName.setText(book.inCenter.addressLine1 + ", " +book.inCenter.city +", "+book.inCenter.state +", "+book.inCenter.zip);


                if (status.equals("PENDING") ||
                        status.equals("CANCELLED") ||
                        status.equals("UNFULFILLED")) {
                    holder.providerLayout.setVisibility(View.GONE);
                    holder.careForText.setText("Care for " + members);
                    // A pending booking shows a generic in-center label in place of the center
                    // address set above.
                    if (status.equals("PENDING")){
                        holder.centerName.setText("In-center childcare");
                    }
                    TextView careProvider = (TextView) holder.awaitingLayout.findViewById(R.id.care_provider);
                    careProvider.setText("Awaiting in-center childcare selection");

                }else if (status.equals("CONFIRMED") ||
                        status.equals("TODAY") ||
                        status.equals("COMPLETED")) {
                    holder.providerLayout.setVisibility(View.VISIBLE);
                    holder.awaitingLayout.setVisibility(View.GONE);
                    if(status.equals("TODAY")){
                        holder.careForText.setText("You're all set! \n Care for "+members+" is booked.");
                    }else if(status.equals("CONFIRMED")){
                        holder.careForText.setText("You're all set! \n Care for "+members+" is booked.");
                    }else if(status.equals("COMPLETED")){
                        holder.careForText.setText("Care for " + members);
                    }
                }

                holder.careImage.setVisibility(View.VISIBLE);
                // Clears any profile click listener that a home-care booking left on this reused
                // image.
                holder.careImage.setOnClickListener(null);
                // Loads the center logo through the image loader using the caching options built
                // in the constructor.
                imageLoader.displayImage(book.inCenter.logoUrl, holder.careImage, imageOptions);

                holder.bioText.setVisibility(View.GONE);

                // Turns the text slot into a map action. The dial and directions listeners below
                // replace the text and call listeners set earlier in this method.
                holder.textMsgIcon.setImageResource(DrawableIds.map_icon);
                holder.textMsgText.setText("Map");

                holder.callIcon.setOnClickListener(dialClickListener);
                holder.callText.setOnClickListener(dialClickListener);
                holder.textMsgIcon.setOnClickListener(directionsClickListener);
                holder.textMsgText.setOnClickListener(directionsClickListener);
            }

            // Set the status.

            holder.statusText.setText(status);

            // Hides the divider under the last row only. Example: with 4 bookings, position 3 gets
            // an invisible divider.
            if (position == bookings.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // Assigned again on every bind, so holders created before itemListener was set still
            // forward clicks.
            holder.listener = itemListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            BookingViewHolder holder = new BookingViewHolder(inflater.inflate(LayoutIds.booking_list_item_new, parent, false));
            holder.listener = itemListener;
            return holder;
        }


        @Override
        public int getItemCount() {
            return bookings.size();
        }
    }

    /**
     * Looks up every row view once, when the holder is created. Clicks on the whole row are
     * forwarded to the listener with the holder's current adapter position.
     */
    public static class BookingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CircularImageView careImage;
        public final CircularImageView ratingImage;
        public final TextView ratingName;
        public final TextView careForText;
        public final TextView centerName;
        public final TextView dateText;
        public final TextView timeText;
        public final TextView statusText;
        public final TextView bioText;
        public final View divider;

        // communications layout
        public final LinearLayout communicationLayout;
        public final TextView textMsgText;
        public final ImageView textMsgIcon;
        public final TextView callText;
        public final ImageView callIcon;

        public final LinearLayout providerLayout;

        public final LinearLayout awaitingLayout;
        public final TextView cancelRequest;


        public final LinearLayout ratingLayout;
        public final RatingBar ratingBar;
        public final Button submitButton;


        public static interface BookingItemListener {
            void onItemClicked(int position);
        }

        public BookingItemListener listener;

        public BookingViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            careImage = (CircularImageView) itemView.findViewById(R.id.care_center_or_home_img);
            ratingImage = (CircularImageView) itemView.findViewById(R.id.caregiver_rating_img);
            ratingName = (TextView) itemView.findViewById(R.id.caregiver_rating_name);
            careForText = (TextView) itemView.findViewById(R.id.care_for);
            centerName = (TextView) itemView.findViewById(R.id.center_name);
            dateText = (TextView) itemView.findViewById(R.id.booking_date);
            timeText = (TextView) itemView.findViewById(R.id.booking_time);
            statusText = (TextView) itemView.findViewById(R.id.booking_status);
            bioText = (TextView) itemView.findViewById(R.id.providers_bio);
            divider = itemView.findViewById(R.id.hairline);

            // communications layout
            communicationLayout = (LinearLayout) itemView.findViewById(R.id.communication_layout);

            textMsgText = (TextView) itemView.findViewById(R.id.text_msg_text);
            textMsgIcon = (ImageView) itemView.findViewById(R.id.text_msg_icon);

            callText = (TextView) itemView.findViewById(R.id.call_text);
            callIcon = (ImageView) itemView.findViewById(R.id.call_icon);

            providerLayout = (LinearLayout) itemView.findViewById(R.id.provider_layout);

            awaitingLayout = (LinearLayout) itemView.findViewById(R.id.awaiting_layout);
            cancelRequest = (TextView) itemView.findViewById(R.id.cancel_request);


            // Rating layout
            ratingLayout = (LinearLayout)itemView.findViewById(R.id.rating_layout);
            ratingBar = (RatingBar) itemView.findViewById(R.id.review_rating);
            submitButton = (Button) itemView.findViewById(R.id.submit_cta);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // This is the position at click time, not at bind time. It is
                // RecyclerView.NO_POSITION (-1) when the holder is not bound to an item.
                int position = getAdapterPosition();
                listener.onItemClicked(position);
            }
        }
    }

}
