/*
 * Holds search screen state as JVM fields so Java callers can read them directly: live data for
 * empty state, query, results and loading, plus exact, partial and combined lists.
 */
package app.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.BookingRepository
import app.caregiver.CaregiverDetail
import app.caregiver.ProviderProfile

class SearchViewModel(private val repository: BookingRepository) : ViewModel() {

    @JvmField val emptyState = MutableLiveData<Boolean>()
    @JvmField val searchText = MutableLiveData<String>()
    @JvmField val results = MutableLiveData<ArrayList<ProviderProfile>>()
    @JvmField val exactMatches = ArrayList<CaregiverDetail>()
    @JvmField val partialMatches = ArrayList<CaregiverDetail>()
    @JvmField val allResults = ArrayList<ProviderProfile>()
    /**
     * A plain flag next to loadingState; nothing here keeps the two in step.
     */
    @JvmField var isLoading = false
    @JvmField var loadingState = MutableLiveData<Boolean>()

    companion object

}
