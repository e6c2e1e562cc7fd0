package app.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.BookingRepository
import app.caregiver.CaregiverDetail
import app.caregiver.ProviderProfile

/**
 * Keeps search state in LiveData for the screen; exact and partial matches are held in separate
 * lists.
 */
class SearchViewModel(private val repository: BookingRepository) : ViewModel() {

    val emptyState = MutableLiveData<Boolean>()
    val searchText = MutableLiveData<String>()
    val results = MutableLiveData<ArrayList<ProviderProfile>>()
    private val exactMatches = ArrayList<CaregiverDetail>()
    private val partialMatches = ArrayList<CaregiverDetail>()
    private val allResults = ArrayList<ProviderProfile>()
    private var isLoading = false
    var loadingState = MutableLiveData<Boolean>()

    companion object

}
