package app.search.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.RendaRelManager;
import app.repository.BackupRepository;

public final class RendaRelViewModel extends ViewModel {
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public RendaRelManager.BookingDraft bookingHelper;
    public RendaRelManager.Booking booking;
    public String careText;


    public RendaRelViewModel(BackupRepository repository) {
        super();
        // The draft is captured once from the RendaRelManager singleton, and careText starts
        // empty rather than null.
        bookingHelper = RendaRelManager.getInstance().getDraft();
        new MutableLiveData<>();
        careText = "";
    }
}
