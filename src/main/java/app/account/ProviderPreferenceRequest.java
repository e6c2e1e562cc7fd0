/*
 * Serves as the callback for a Vantiv payment step. The constructor captures the provider choices,
 * draft, endpoint and listeners that are needed later. Once the step succeeds, it builds a JSON
 * body from provider choices, match flags and card fields and posts it to the stored endpoint. It
 * then publishes the resulting BookingResponse, or null, into the stored LiveData.
 */
package app.account;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import f.a.a.s.card.VantivRequests;

/**
 * Sends the provider preferences once the Vantiv payment step succeeds
 */

public final class ProviderPreferenceRequest implements VantivRequests.VantivCallback {
    /**
     * Only a successful payment result sends the match request. Any other code returns without
     * calling resultLiveData.
     */
    public final ArrayList<Long> providerProfileIds;
    /**
     * Sent as openToOtherCaregivers alongside a preferred list, or as allowNewBucProvider when
     * there is neither a list nor a selected id.
     */
    public final boolean openToOtherCaregivers;
    /**
     * Sent only when the preferred list is empty and this id is above 0.
     */
    public final long selectedProviderProfileId;
    /**
     * Its credit card supplies the card fields of the request body.
     */
    public final RendaRelManager.BookingDraft draft;
    /**
     * Receives one value per successful payment: a BookingResponse, or null when the body cannot
     * be built or the response cannot be parsed.
     */
    public final androidx.lifecycle.MutableLiveData resultLiveData;
    public final String endpoint;
    public final ListenerGroup listeners;

    public ProviderPreferenceRequest(ArrayList<Long> providerProfileIds, boolean openToOtherCaregivers, long selectedProviderProfileId,
                                     RendaRelManager.BookingDraft draft, androidx.lifecycle.MutableLiveData resultLiveData, String endpoint, ListenerGroup listeners) {
        this.providerProfileIds = providerProfileIds;
        this.openToOtherCaregivers = openToOtherCaregivers;
        this.selectedProviderProfileId = selectedProviderProfileId;
        this.draft = draft;
        this.resultLiveData = resultLiveData;
        this.endpoint = endpoint;
        this.listeners = listeners;
    }

    @Override
    public void onResult(String paymentInstrumentId, String completeResponseRaw, String responseXml, ResultCode responseCode, String errorMessage) {
        if (responseCode == ResultCode.VANTIV_SUCCESS) {
            JSONObject params = new JSONObject();
            try {
                // There are three exclusive cases, in order: a non-empty preferred list, then a
                // positive selected id, then neither. For example, ids [12, 34] are sent as the
                // strings ["12","34"].
                if (!providerProfileIds.isEmpty()) {
                    JSONArray array = new JSONArray();
                    for (Long id : providerProfileIds) {
                        array.put(String.valueOf(id.longValue()));
                    }
                    params.put("preferredProviderProfileIds", array);
                    params.put("openToOtherCaregivers", openToOtherCaregivers);
                } else if (selectedProviderProfileId > 0) {
                    params.put("selectedProviderProfileId", selectedProviderProfileId);
                } else {
                    params.put("allowNewBucProvider", openToOtherCaregivers);
                }
                // autoMatch and distanceLearning come from the shared manager and its current
                // draft, not from the draft field held here.
                params.put("autoMatch", RendaRelManager.getInstance().autoMatch);
                params.put("distanceLearning", RendaRelManager.getInstance().getDraft().distanceLearning);

                // The card object receives params together with the payment id and raw Vantiv
                // responses, to add its fields to the same body.
                draft.creditCard.addCreditCardFields(params, paymentInstrumentId, completeResponseRaw, responseXml);
            } catch (JSONException e) {
                // A failure while building the body publishes null and sends nothing.
                resultLiveData.setValue(null);
                return;
            }
            ApiRequest matchRequest = new ApiRequest(endpoint, 0, params.toString());
            matchRequest.sendWithListener(listeners, new ApiRequest.ResultCallback() {
                @Override
                public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
                    // On a non-OK code, null data is passed, and BookingResponse still gets the
                    // code and message.
                    JSONObject data = resultCode == ResultCode.OK ? response.optJSONObject("data") : null;
                    RendaRelManager.BookingResponse result = null;
                    try {
                        result = new RendaRelManager.BookingResponse(data, resultCode, message);
                    } catch (JSONException ignore) {
                    }
                    // If BookingResponse throws, null is published, the same value as a
                    // body-building failure. LiveData.setValue must run on the main thread.
                    resultLiveData.setValue(result);
                }
            });
        }
    }
}
