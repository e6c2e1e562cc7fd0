/*
 * Handles the tap on the booking confirmation screen, either submitting the current booking draft
 * for promotion or asking the view model to fetch care again. On the promotion path it reads the
 * shared draft from RendaRelManager, builds a ProviderPreferenceRequest around a fresh
 * MutableLiveData, and either sends the card through VantivRequests with that request as its
 * callback or feeds the request a success code at once. The activity then observes the live data
 * through a BookingResultObserver. The small DismissDialogListener and NoOpClickListener sit
 * beside it as other listeners for the same screen.
 */
package app.booking.failure;

import android.view.View;

import app.account.RendaRelManager;
import app.account.RendaRelManager.BookingDraft;
import app.account.ProviderPreferenceRequest;
import app.account.UserSession;
import f.a.a.s.card.VantivRequests;
import app.caregiver.Caregiver;
import app.caregiver.ProviderProfile;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.repository.BackupRepository;
import app.search.viewmodel.BookingResultObserver;
import app.search.viewmodel.CareBookingViewModel;
import com.drarivia.ebuc.odbackupcare.ui.BookingConfirmationActivity;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Initiates booking in `BookingConfirmationActivity`
 */
public final class BookingConfirmationClickListener implements View.OnClickListener {
	
	/**
	 * Supplies the default loader group for every request and serves as the lifecycle owner for
	 * the result observer.
	 */
	public final BookingConfirmationActivity activity;
	/**
	 * Its bookingDetails picks the branch below, and its repository must be non-null for the
	 * promotion path.
	 */
	public final CareBookingViewModel presenter;
	
	@Override
	public final void onClick(View view) {
		// Promotion needs both an eligible session and a selected caregiver; if either is missing,
		// the tap falls through to fetchCare instead.
		if(((UserSession)UserSession.getInstance()).isOdbucEligible() && this.presenter.bookingDetails != null) {
			ListenerGroup requestGroup = this.activity.getDefaultLoader();
			Intrinsics.checkNotNullExpressionValue(requestGroup, "defaultCareRequestGroup()");
			CareBookingViewModel viewModel = this.presenter;
			BookingConfirmationActivity lifecycleOwner = this.activity;
			if(viewModel == null) {
				// Throwing null raises a NullPointerException, so a missing view model stops the
				// click here.
				throw null;
			}
			
			Intrinsics.checkNotNullParameter(requestGroup, "requestGroup");
			Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
			// Stays empty when a caregiver is selected; it is filled from the draft only in the
			// no-caregiver branch.
			ArrayList preferredIds = new ArrayList();
			boolean openToAll = RendaRelManager.getInstance().getDraft().openToOtherCaregivers;
			Caregiver caregiver = viewModel.bookingDetails;
			long selectedCaregiverId;
			if(caregiver == null) {
				Iterator iterator = RendaRelManager.getInstance().getDraft().preferredProviders.iterator();
				while(iterator.hasNext()) {
					ProviderProfile providerProfile = (ProviderProfile)iterator.next();
					preferredIds.add(Long.valueOf(providerProfile.providerProfileId));
				}
				// -1 marks that no single caregiver was chosen, so the request relies on the
				// preferred ids instead.
				selectedCaregiverId = -1L;
			} else {
				selectedCaregiverId = caregiver.caregiverId;
			}
			
			// Gives the draft a default card object so that the later read of
			// creditCard.validateCreditCard cannot hit null.
			if(RendaRelManager.getInstance().getDraft().creditCard == null) {
				RendaRelManager.getInstance().getDraft().creditCard = new BookingDraft.CreditCardInfo();
			}
			
			BackupRepository repository = viewModel.repository;
			long draftId = RendaRelManager.getInstance().getDraft().id;
			BookingDraft bookingHelper = RendaRelManager.getInstance().getDraft();
			if(repository == null) {
				throw null;
			}
			
			Intrinsics.checkNotNullParameter(preferredIds, "preferredProviderIds");
			Intrinsics.checkNotNullParameter(bookingHelper, "bookingHelper");
			Intrinsics.checkNotNullParameter(requestGroup, "requestGroup");
			if(repository.webservice == null) {
				throw null;
			}
			
			Intrinsics.checkNotNullParameter(preferredIds, "preferredProviderIds");
			Intrinsics.checkNotNullParameter(bookingHelper, "bookingHelper");
			Intrinsics.checkNotNullParameter(requestGroup, "requestGroup");
			// Stays empty until the request receives its card result; the observer attached at the
			// end reacts when it is set.
			MutableLiveData result = new MutableLiveData<>();
			// Appends the draft id to the path, e.g. draft 42 gives
			// "rendarel/booking/draft/promoteV2/42".
			String path = "backupcare/booking/draft/promoteV2/" + draftId;
			ProviderPreferenceRequest request = new ProviderPreferenceRequest(preferredIds, openToAll, selectedCaregiverId, bookingHelper, result, path, requestGroup);
			BookingDraft.CreditCardInfo creditCard = bookingHelper.creditCard;
			// When the card must be validated, the card number and security code go to
			// VantivRequests, which reports back into the request.
			if(creditCard.validateCreditCard) {
				VantivRequests.submitCard(creditCard.cardNumber, creditCard.securityCode, request, requestGroup);
			} else {
				// Without validation, the request gets VANTIV_SUCCESS directly with null for the
				// other arguments, so promotion follows the same path as after a successful card
				// check.
				request.onResult(null, null, null, ResultCode.VANTIV_SUCCESS, null);
			}
			
			Intrinsics.checkNotNullExpressionValue(result, "RendaRelManager.promot\u2026kingHelper, requestGroup)");
			// Tying the observer to the activity means results stop being delivered once the
			// activity's lifecycle ends.
			result.observe(lifecycleOwner, new BookingResultObserver<>(viewModel, requestGroup));
		} else {
			CareBookingViewModel viewModel = this.presenter;
			ListenerGroup group = this.activity.getDefaultLoader();
			Intrinsics.checkNotNullExpressionValue(group, "defaultCareRequestGroup()");
			// Fallback when the session is ineligible or no caregiver is set: it reloads care
			// through the same loader group.
			viewModel.fetchCare(group);
		}
	}
	
	public BookingConfirmationClickListener(BookingConfirmationActivity activity, CareBookingViewModel viewModel) {
		this.activity = activity;
		this.presenter = viewModel;
	}
}
