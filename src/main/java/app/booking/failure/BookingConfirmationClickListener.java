package app.booking.failure;

import android.view.View;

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
import app.util.Strings;
import com.drarivia.ebuc.odbackupcare.ui.BookingConfirmationActivity;

import u.q.r;

import y.q.c.g;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Initiates booking in `BookingConfirmationActivity`
 */
public final class BookingConfirmationClickListener implements View.OnClickListener {
	
	public final BookingConfirmationActivity activity;
	public final CareBookingViewModel presenter;
	
	@Override
	public final void onClick(View view) {
		// Only an eligible session with booking details promotes the draft. Every other case falls
		// back to fetchCare.
		if(((UserSession)UserSession.getInstance()).isOdbucEligible() && this.presenter.bookingDetails != null) {
			ListenerGroup requestGroup = this.activity.defaultCareRequestGroup();
			g.d(requestGroup, "defaultCareRequestGroup()");
			CareBookingViewModel viewModel = this.presenter;
			BookingConfirmationActivity lifecycleOwner = this.activity;
			// A null view model raises a NullPointerException here, before any request starts.
			if(viewModel == null) {
				throw null;
			}
			
			g.e(requestGroup, "requestGroup");
			g.e(lifecycleOwner, "lifecycleOwner");
			ArrayList preferredIds = new ArrayList();
			boolean openToAll = Strings.rendaRelManager("RendaRelManager.singleton()").openToAll;
			Caregiver caregiver = viewModel.bookingDetails;
			long selectedCaregiverId;
			if(caregiver == null) {
				Iterator iterator = Strings.rendaRelManager("RendaRelManager.singleton()").preferredProviders.iterator();
				while(iterator.hasNext()) {
					ProviderProfile providerProfile = (ProviderProfile)iterator.next();
					preferredIds.add(Long.valueOf(providerProfile.providerProfileId));
				}
				// -1 means no single caregiver was chosen, and the preferred provider ids are sent
				// instead.
				selectedCaregiverId = -1L;
			} else {
				selectedCaregiverId = caregiver.caregiverId;
			}
			
			// Card info is created when absent, so reading it during the promotion never meets
			// null.
			if(Strings.rendaRelManager("RendaRelManager.singleton()").creditCardInfo == null) {
				Strings.rendaRelManager("RendaRelManager.singleton()").creditCardInfo = new BookingDraft.CreditCardInfo();
			}
			
			BackupRepository repository = viewModel.repository;
			long draftId = Strings.rendaRelManager("RendaRelManager.singleton()").bookingDraftId;
			BookingDraft bookingHelper = Strings.bookingHelper("RendaRelManager.singleton()", "RendaRelManager.singleton().bookingHelper");
			if(repository == null) {
				throw null;
			}
			
			g.e(preferredIds, "preferredProviderIds");
			g.e(bookingHelper, "bookingHelper");
			g.e(requestGroup, "requestGroup");
			if(repository.webservice == null) {
				throw null;
			}
			
			g.e(preferredIds, "preferredProviderIds");
			g.e(bookingHelper, "bookingHelper");
			g.e(requestGroup, "requestGroup");
			r result = new r<>();
			// Appends the draft id to the path, e.g. draft 42 gives
			// "rendarel/booking/draft/promoteV2/42".
			String path = Strings.concatLong("backupcare/booking/draft/promoteV2/", draftId);
			ProviderPreferenceRequest request = new ProviderPreferenceRequest(preferredIds, openToAll, selectedCaregiverId, bookingHelper, result, path, requestGroup);
			BookingDraft.CreditCardInfo creditCard = bookingHelper.creditCardInfo;
			// If the card needs submitting, the request waits for the card call's result.
			// Otherwise it is called directly with VANTIV_SUCCESS, so the promotion goes ahead
			// without a card step.
			if(creditCard.shouldSubmit) {
				VantivRequests.submitCard(creditCard.cardNumber, creditCard.cvv, request, requestGroup);
			} else {
				request.onResult(null, null, null, ResultCode.VANTIV_SUCCESS, null);
			}
			
			g.d(result, "RendaRelManager.promot\u2026kingHelper, requestGroup)");
			// The observer is tied to the activity's lifecycle and reports into the same request
			// group.
			result.f(lifecycleOwner, new BookingResultObserver<>(viewModel, requestGroup));
		} else {
			CareBookingViewModel viewModel = this.presenter;
			ListenerGroup group = this.activity.defaultCareRequestGroup();
			g.d(group, "defaultCareRequestGroup()");
			viewModel.fetchCare(group);
		}
	}
	
	public BookingConfirmationClickListener(BookingConfirmationActivity activity, CareBookingViewModel viewModel) {
		this.activity = activity;
		this.presenter = viewModel;
	}
}
