/*
 * Fills a receipt image row as the image loader reports progress: a placeholder thumbnail when
 * loading starts, then the bitmap, file name and delete handler when it completes. Failed or
 * cancelled loads do nothing, so the row keeps the placeholder.
 */
package app.claim.ui

import android.graphics.Bitmap
import android.view.View
import app.resources2.DrawableIds
import com.drarivia.ebuc.eicr.ui.UploadReceiptActivity
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

class ReceiptImageLoadListener(val adapter: ReceiptsAdapter, val viewHolder: ReceiptsAdapter.ReceiptViewHolder, val position: Int) : ImageLoadingListener {

    override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap) {
        // A bitmap can arrive after the activity has begun finishing, and the row is then left
        // alone.
        if (!adapter.context.isFinishing) {
            viewHolder.receiptImageView.setImageBitmap(loadedImage)
            viewHolder.deleteItem.visibility = View.VISIBLE
            viewHolder.backGroundFrame.visibility = View.VISIBLE
            viewHolder.deleteItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // These are the same two steps as ReceiptDeleteClickListener. The cast needs
                    // the adapter to sit in an UploadReceiptActivity, after which context is
                    // smart-cast for defaultLoader.
                    adapter.removeReceipt(position)
                    (adapter.context as UploadReceiptActivity).viewModel.deleteReceipt(adapter.context.defaultLoader, position)
                }
            })

            viewHolder.fileName.visibility = View.VISIBLE
            viewHolder.fileName.text = adapter.receiptList[position].originalFileName
        }
    }

    override fun onLoadingFailed(imageUri: String, view: View?, failReason: FailReason) {
    }

    override fun onLoadingStarted(imageUri: String, view: View?) {
        viewHolder.deleteItem.visibility = View.VISIBLE
        viewHolder.backGroundFrame.visibility = View.VISIBLE
        viewHolder.receiptImageView.setImageDrawable(adapter.context.getDrawable(DrawableIds.claimreceipt_thumbnail))
    }

    override fun onLoadingCancelled(imageUri: String, view: View?) {
    }

}
