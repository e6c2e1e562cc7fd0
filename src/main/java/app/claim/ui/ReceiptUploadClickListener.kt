package app.claim.ui

import android.view.View
import com.drarivia.ebuc.eicr.ui.UploadReceiptActivity

/**
 * The adapter's context must be an UploadReceiptActivity, or the cast throws.
 */
class ReceiptUploadClickListener(val adapter: ReceiptsAdapter) : View.OnClickListener {

    /**
     * Called when the upload item is clicked to pick a receipt file
     */
    override fun onClick(view: View) {
        (adapter.context as UploadReceiptActivity).showPickerDialog()
    }
}
