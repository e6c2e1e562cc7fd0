package app.claim.viewmodel;

import android.text.InputFilter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.claims.model.Claim;
import app.claims.model.ClaimState;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.resources2.R;
import app.quanelor.inhome.InHomeOrInCenterUpdater;

/**
 * State of the care-provider form (InHomeOrInCenterEditActivity and its ParticipationFormBinding):
 * the location being edited, the typed values, and the events the screen reacts to.
 * providerNameLive carries the screen's next step ("next", "save", "getreimbursed",
 * "confirmclaim") or a server message.
 */
public final class ProviderDetailsViewModel extends ViewModel {
    public final Claim.CareLocation inHomeContent;
    public final Claim.ProviderDetails providerDetails;
    public final InHomeOrInCenterUpdater repository;

    public final MutableLiveData<String> providerNameLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isBusyLive = new MutableLiveData<>();
    public final ObservableField<String> relationshipLive = new ObservableField<>();
    public final ObservableField<String> cityStateZipLive = new ObservableField<>();
    public final ObservableField<String> totalCostLive = new ObservableField<>();
    public String primaryPhone = "";
    public final ObservableBoolean enabledFlag = new ObservableBoolean(false);

    /** The service type (IN_HOME_CHILD, IN_CENTER_CHILD, My_PETS). */
    public String extraText = "";
    public int claimId;
    public int viewFlags;
    public String relationship = "";
    public String careProvider = "";
    public String phoneNumber = "";
    public String webSite = "";
    public String zip = "";
    public String city = "";
    public String state = "";
    /** A 5-digit zip is looked up and shown as "city, state, zip"; every change re-checks the form (isBusyLive). */
    public TextChangeListener textChangeListener = (editText, value) -> {
        if ((editText.getId() == R.id.city_state_zip || editText.getId() == R.id.city_state_zip_for_petcare) && value.length() == 5) {
            ApiRequest request = new ApiRequest("/util/cityStateZipByZip", 1);
            request.addParam("zip", value);
            request.sendWithListener(BaseApplication.getBackgroundScope(), new app.care.api.callbacks.ZipLookupCallback((code, c, s, z) -> {
                if (code != ResultCode.OK) return;
                city = c;
                state = s;
                zip = z;
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                cityStateZipLive.set(c + ", " + s + ", " + z);
            }));
        }
        if (isBusyLive.getValue() != null) isBusyLive.setValue(!isBusyLive.getValue());
    };

    public ProviderDetailsViewModel(Claim.CareLocation inHomeContent, Claim.ProviderDetails providerDetails,
                                    InHomeOrInCenterUpdater repository) {
        this.inHomeContent = inHomeContent;
        this.providerDetails = providerDetails;
        this.repository = repository;
    }

    /**
     * Keeps the typed provider values in the provider details, and in ClaimState under the names
     * ReviewClaimActivity.buildReviewJson reads them (child and pet fields share ClaimState).
     */
    public void saveProviderDetails() {
        providerDetails.setCareProvider(careProvider == null ? "" : careProvider);
        providerDetails.setPhoneNumber(phoneNumber == null ? "" : phoneNumber);
        providerDetails.setWebSite(webSite == null ? "" : webSite);
        providerDetails.setRelationship(relationship == null ? "" : relationship);
        providerDetails.setZip(zip == null ? "" : zip);
        ClaimState.providerName = careProvider;
        ClaimState.phoneNumber = phoneNumber;
        ClaimState.zip = zip;
        ClaimState.rate = totalCostLive.get();
        ClaimState.relationship = relationship;
        ClaimState.website = webSite;
        ClaimState.primaryPhone = primaryPhone;
        ClaimState.providerCity = city;
        ClaimState.providerState = state;
    }

    /** Told the server's answer to a save: "success" or the error message. */
    public interface StringValueListener {
        void onValue(String value);
    }

    /** Told each new text of a form field. */
    public interface TextChangeListener {
        void onTextChanged(MaterialEditText editText, String value);
    }

    /** Told the city, state and zip found for a zip code (all null on failure). */
    public interface ZipLookupCallback {
        void onZipResult(ResultCode resultCode, String city, String state, String zip);
    }
}
