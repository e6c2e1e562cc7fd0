/*
 * Holds the caregiver-detail screen's state. DetailsObserver stores a loaded profile in
 * bookingDetails and publishes it through bookingDetailsList, or publishes a failure's text
 * through errorMessage.
 */
package app.search.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.caregiver.CaregiverDetail;
import app.repository.SessionRepository;

public final class CareDetailsViewModel extends ViewModel {
    public CaregiverDetail bookingDetails;
    public final SessionRepository repository;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<CaregiverDetail> bookingDetailsList = new MutableLiveData<>();


    public CareDetailsViewModel(SessionRepository repository) {
        super();
        this.repository = repository;
    }


}
