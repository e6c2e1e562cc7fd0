/*
 * Handles the outcome of a booking step. On success it starts an availability-check request for
 * the stored booking and provider ids, then relays that request's result into resultLiveData. On
 * failure it posts the failure straight to resultLiveData with no data. The local MutableLiveData
 * links the request callback to the caller's event.
 */
package app.account;

import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.resources3.SingleLiveEvent;

import org.json.JSONObject;

public final class AvailabilityCheckCallback implements RendaRelManager.BookingCallback {
    public final ListenerGroup requestContext;
    public final long bookingId;
    public final long providerId;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final SingleLiveEvent<RendaRelManager.ServiceResult> resultLiveData;

    public AvailabilityCheckCallback(ListenerGroup requestContext, long bookingId, long providerId, androidx.lifecycle.LifecycleOwner owner, SingleLiveEvent<RendaRelManager.ServiceResult> resultLiveData) {
        this.requestContext = requestContext;
        this.bookingId = bookingId;
        this.providerId = providerId;
        this.owner = owner;
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResult(RendaRelManager.Booking booking, ResultCode resultCode, String message) {
        if (resultCode == ResultCode.OK) {
            androidx.lifecycle.MutableLiveData<RendaRelManager.ServiceResult> result = new androidx.lifecycle.MutableLiveData<>();
            // With bookingId 42 and providerId 7 the path is csr/booking/availabilityCheck/42/7.
            String path = "csr/booking/availabilityCheck/" + bookingId + "/" + providerId;
            new ApiRequest(path, 1).sendWithListener(requestContext, new AvailabilityResponseForwarder(result));
            // Observing with owner ties delivery to that lifecycle, so the relay only fires while
            // the owner is active and is removed when it is destroyed.
            result.observe(this.owner, new androidx.lifecycle.Observer() {
                @Override
                public void onChanged(Object value) {
                    RendaRelManager.ServiceResult serviceResult = (RendaRelManager.ServiceResult) value;
                    AvailabilityCheckCallback.this.resultLiveData.setValue(serviceResult);
                }
            });
            return;
        }
        // Failure path: the data object is null, and the incoming result code and message pass
        // through unchanged.
        this.resultLiveData.setValue(new RendaRelManager.ServiceResult((JSONObject) null, resultCode, message));
    }
}
