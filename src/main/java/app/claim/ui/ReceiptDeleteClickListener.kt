/*
 * Deletes one receipt row on click, first from the claim's receipt ids and then through the upload
 * activity's view model.
 */
package app.claim.ui

import android.view.View
import com.drarivia.ebuc.eicr.ui.UploadReceiptActivity

class ReceiptDeleteClickListener(val adapter: ReceiptsAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.removeReceipt(position)
        (adapter.context as UploadReceiptActivity).viewModel.deleteReceipt(adapter.context.defaultLoader, position)
    }

}
