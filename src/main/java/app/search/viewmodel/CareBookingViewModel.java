/*
 * Holds the booking screen's state, which the observers fill in from API results.
 * updateCareSummary builds the "Care for …" text from the selected option and the member profile's
 * children. fetchCare sends the shared draft's date range as an in-home booking and reports the
 * outcome through selectedBooking or errorMessage. Several methods reach the draft through the
 * singleton on each use instead of through bookingHelper.
 */
package app.search.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.RendaRelManager;
import app.account.SessionContract;
import app.account.UserSession;
import app.caregiver.CaregiverDetail;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.repository.BackupRepository;

import java.util.ArrayList;

/**
 * Backs the in-home booking screen; results are exposed as LiveData while the booking draft lives
 * in the RendaRelManager singleton.
 */
public final class CareBookingViewModel extends ViewModel {
    public final BackupRepository repository;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<RendaRelManager.MemberProfile> bookingResult = new MutableLiveData<>();
    public final MutableLiveData<RendaRelManager.PaymentSummary> careList = new MutableLiveData<>();
    public final MutableLiveData<RendaRelManager.Booking> selectedOptions = new MutableLiveData<>();
    public final MutableLiveData<String> careSummary = new MutableLiveData<>();
    public final MutableLiveData<RendaRelManager.Booking> selectedBooking = new MutableLiveData<>();
    public final MutableLiveData<Boolean> availabilityState = new MutableLiveData<>();
    public boolean isBookingEnabled;
    public CaregiverDetail bookingDetails;
    public String careSummaryText;
    /**
     * Set by SelectionObserver; updateCareSummary does nothing while it is null.
     */
    public RendaRelManager.Booking selectedOption;
    public final RendaRelManager.BookingDraft bookingHelper;
    /**
     * BookingResultObserver stores a trusted-booking failure's error here; it starts out empty.
     */
    public String careError;

    public CareBookingViewModel(BackupRepository repository) {
        super();
        careSummaryText = "";
        RendaRelManager.getInstance();
        selectedOption = null;
        bookingHelper = RendaRelManager.getInstance().getDraft();
        careError = "";
        this.repository = repository;
    }

    /**
     * Returns without output until both an option and a member profile exist. For each selected
     * child id, every profile child with that id is appended. idx counts ids rather than matches,
     * so the separator chosen depends on the id's position in childIds.
     */
    public static final void updateCareSummary(CareBookingViewModel vm) {
        if (vm.selectedOption == null || RendaRelManager.getInstance().memberProfile == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        int idx = 0;
        int size = vm.selectedOption.childIds.size();
        for (Integer id : vm.selectedOption.childIds) {
            for (RendaRelManager.Child child : RendaRelManager.getInstance().memberProfile.children) {
                // Null ids never match, and the id is unboxed only after the null check.
                if (id == null || id.intValue() != child.childId) {
                    continue;
                }
                String name;
                // Example: ids 1, 2 and 3 naming Ann, Ben and Cy give "Ann, ", then "Ann, Ben, ".
                // The last step trims that to "Ann, Ben" and adds " and Cy", so the result is
                // "Care for Ann, Ben and Cy". A single id gives "Care for Ann".
                if (idx + 1 < size) {
                    name = child.name + ", ";
                } else {
                    // Before the last name, replace the trailing ", " with " and "
                    if (size != 1) {
                        builder.delete(builder.length() - 2, builder.length());
                        builder.append(" and ");
                    }
                    name = child.name;
                }
                builder.append(name);
            }
            idx++;
        }
        String summary = "Care for " + builder.toString();
        vm.careSummaryText = summary;
        vm.careSummary.setValue(summary);
    }


    /**
     * The draft's dates list must not be empty, since its first and last entries become the start
     * and end dates; a single date makes both the same. A missing credit card is replaced with an
     * empty one before the draft is sent, and the promo code is always empty.
     */
    public final void fetchCare(ListenerGroup requestGroup) {
        String startDate = RendaRelManager.getInstance().getDraft().dates.get(0);
        int dateCount = RendaRelManager.getInstance().getDraft().dates.size();
        String endDate = RendaRelManager.getInstance().getDraft().dates.get(dateCount - 1);
        SessionContract session = UserSession.getInstance();
        boolean isPremium = ((UserSession) session).isWpsPremiumMember();
        if (RendaRelManager.getInstance().getDraft().creditCard == null) {
            RendaRelManager.getInstance().getDraft().creditCard = new RendaRelManager.BookingDraft.CreditCardInfo();
        }

        String promoCode = "";
        RendaRelManager manager = RendaRelManager.getInstance();
        RendaRelManager.BookingDraft bookingHelper = manager.getDraft();
        RendaRelManager.BookingCreatedCallback responseHandler = new RendaRelManager.BookingCreatedCallback() {
            @Override
            public void onResult(RendaRelManager.Booking booking, ArrayList<RendaRelManager.Child> children, ResultCode resultCode, String error) {
                if (resultCode == ResultCode.OK) {
                    RendaRelManager.getInstance().getDraft().bookingMessage = "";
                    selectedBooking.setValue(booking);
                    RendaRelManager.getInstance().getDraft().children = children;
                    return;
                }
                errorMessage.setValue(error);
            }
        };
        RendaRelManager.createInHomeBooking(startDate, endDate, promoCode, bookingHelper, isPremium, requestGroup, responseHandler);
    }
}
