/*
 * Keeps the receipt list and sends receipt delete and upload requests, publishing each outcome
 * through LiveData. deleteReceipt picks a receipt by its list position and sends its id. On an OK
 * reply it removes the receipt, republishes the list and posts "SUCCESS"; otherwise it posts the
 * server's error text. uploadReceipt sends the file at receiptPath and posts the raw result to
 * uploadResultLiveData. receiptPath must therefore be set before uploading.
 */
package app.claim.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.claims.model.DeleteReceiptResult;
import app.claims.model.Receipt;
import app.claims.model.UploadReceiptResult;
import app.quanelor.inhome.InHomeOrInCenterUpdater;
import app.care.api.callbacks.ErrorForwardCallback;
import app.care.api.callbacks.ResultWithDataCallback;
import app.http.cache.ApiRequest;
import app.http.cache.HttpConnection;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReceiptViewModel extends ViewModel {
    public final InHomeOrInCenterUpdater eicRepository;
    public final MutableLiveData<ArrayList<Receipt>> receiptsLiveData;
    public final MutableLiveData<UploadReceiptResult> uploadResultLiveData;
    public final MutableLiveData<String> messageLiveData;
    /**
     * The same list instance is posted to receiptsLiveData, so observers hold a reference to the
     * list that later deletions change in place.
     */
    public final ArrayList<Receipt> receipts;
    public String receiptType;
    public String receiptName;
    public String receiptPath;
    public Uri receiptUri;
    public Uri receiptUriTemp;
    public File tempFile;

    public ReceiptViewModel(InHomeOrInCenterUpdater inHomeOrInCenterUpdater) {
        this.eicRepository = inHomeOrInCenterUpdater;
        this.receiptsLiveData = new MutableLiveData<>();
        this.uploadResultLiveData = new MutableLiveData<>();
        this.messageLiveData = new MutableLiveData<>();
        this.receipts = new ArrayList<>();
    }

    public final void deleteReceipt(final ListenerGroup listenerGroup, final int position) {
        // The position must be a valid index; an out-of-range position throws
        // IndexOutOfBoundsException before any request is sent.
        final Receipt receipt = this.receipts.get(position);
        int id = receipt.id;
        DeleteReceiptCallback deleteResponseHandler = new DeleteReceiptCallback() {
            @Override // app.claim.viewmodel.ReceiptViewModel.DeleteReceiptCallback
            public void onResult(DeleteReceiptResult deleteReceiptResult) {
                // Removal uses the receipt captured at call time, so later list changes between
                // request and reply do not shift which entry is removed.
                if (deleteReceiptResult.status == ResultCode.OK) {
                    ReceiptViewModel receiptViewModel = ReceiptViewModel.this;
                    ArrayList<Receipt> arrayList = receiptViewModel.receipts;
                    // If no entry matches, the list stays unchanged but is still republished along
                    // with the success message.
                    arrayList.remove(receipt);
                    receiptViewModel.receiptsLiveData.setValue(arrayList);
                    // Observers tell success apart from failure by this fixed "SUCCESS" string;
                    // failures carry the server's errorAbout text.
                    ReceiptViewModel.this.messageLiveData.setValue("SUCCESS");
                    return;
                }
                ReceiptViewModel.this.messageLiveData.setValue(deleteReceiptResult.errorAbout);
            }
        };
        ApiRequest apiRequest = new ApiRequest("rendarel/eic/deleteReceipt", 0);
        apiRequest.addIntParam(apiRequest.params, "eicReceiptId", id);
        apiRequest.sendWithListener(listenerGroup, new ErrorForwardCallback(deleteResponseHandler));
    }

    public final void uploadReceipt(final ListenerGroup listenerGroup) {
        String path = this.receiptPath;
        // Throws NullPointerException when receiptPath is unset, before any request is built.
        Objects.requireNonNull(path);
        UploadReceiptCallback handler = new UploadReceiptCallback() {
            @Override // app.claim.viewmodel.ReceiptViewModel.UploadReceiptCallback
            public void onResult(UploadReceiptResult uploadReceiptResult) {
                ReceiptViewModel.this.uploadResultLiveData.setValue(uploadReceiptResult);
            }
        };
        ApiRequest apiRequest = new ApiRequest("rendarel/eic/uploadReceipt", 0);
        List<HttpConnection.FormParam> params = apiRequest.params;
        HttpConnection.FormParam formParam = new HttpConnection.FormParam();
        // Only the upload request is marked retryable; the delete request keeps the default.
        apiRequest.retryable = true;
        formParam.name = "receiptFile";
        formParam.type = 2;
        // The file path is sent as the value of the receiptFile form parameter.
        formParam.value = path;
        params.add(formParam);
        apiRequest.sendWithListener(listenerGroup, new ResultWithDataCallback(handler));
    }

    public final File getTempFile() {
        return this.tempFile;
    }

    /**
     * Gets the parsed upload reply; the anonymous implementation above is wrapped in
     * ResultWithDataCallback.
     */
    public interface UploadReceiptCallback {
        void onResult(UploadReceiptResult uploadReceiptResult);
    }

    /**
     * Gets the parsed delete reply; the anonymous implementation above is wrapped in
     * ErrorForwardCallback.
     */
    public interface DeleteReceiptCallback {
        void onResult(DeleteReceiptResult deleteReceiptResult);
    }
}
