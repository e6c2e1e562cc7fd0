/*
 * Shows a claim's receipts as rows followed by one extra tile for adding a receipt. Each row's
 * type comes from the file extension of its receipt URL. Image rows load through the shared image
 * loader and hand the result to ReceiptImageLoadListener, other documents show a fixed thumbnail,
 * and the last tile opens the picker. Delete taps also shrink ClaimState's receipt id list.
 */
package app.claim.ui

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.ImageView
import app.claims.model.ClaimState
import app.claims.model.Receipt
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.R.id as ViewIds
import com.drarivia.patternlib.CustomTextView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.ImageScaleType

class ReceiptsAdapter(val receiptList: ArrayList<Receipt>, val context: Activity) : androidx.recyclerview.widget.RecyclerView.Adapter<ReceiptsAdapter.ReceiptViewHolder>() {
    /**
     * These are scratch values overwritten on each getItemViewType or onBindViewHolder call, and
     * they carry nothing between rows.
     */
    var extension: String = ""
    var extensionIndex: Int = 0
    var receiptUrl: String = ""
    val imageLoader = ImageLoader.getInstance()
    val displayOptions: DisplayImageOptions
    /**
     * With three receipts, positions 0 to 2 are typed from their URLs and position 3 is the upload
     * tile, value 2. The suffix from the first dot goes to MimeTypeMap, which takes the part after
     * the last dot; matching ignores case, so JPG counts as an image.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < receiptList.size) {
            extensionIndex = receiptList[position].receiptUrl.indexOf('.')
            extension = receiptList[position].receiptUrl.substring(extensionIndex)
            extension = MimeTypeMap.getFileExtensionFromUrl(extension)
            return if (extension.endsWith("png", true) || extension.endsWith("jpg", true)
                    || extension.endsWith("gif", true) || extension.endsWith("jpeg", true))
                ReceiptType.IMAGE.value
            else ReceiptType.OTHER_DOC.value
        }
        return ReceiptType.UPLOAD_RECEIPT.value
    }

    init {

        // Images are cached in memory and on disk, decoded at two bytes per pixel with RGB_565,
        // and downsampled by whole-number factors.
        val builder = DisplayImageOptions.Builder()
        builder.cacheInMemory(true)
        builder.cacheOnDisk(true)
        builder.bitmapConfig(Bitmap.Config.RGB_565)
        builder.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
        displayOptions = builder.build()
        val config = ImageLoaderConfiguration.Builder(context).build()
        // The loader is a process-wide singleton, configured here from the adapter's activity.
        imageLoader.init(config)
    }

    override fun onBindViewHolder(viewHolder: ReceiptViewHolder, position: Int) {
        // The upload tile has no receipt, so receiptUrl keeps its old value, and its branch below
        // does not read it.
        if (position < receiptList.size) {
            receiptUrl = if (receiptList[position].thumbnailUrl.isNullOrEmpty()) receiptList[position].receiptUrl else receiptList[position].thumbnailUrl
        }
        // The holder's type was fixed at creation, and RecyclerView reuses a holder only for rows
        // of the same view type, so it matches this position.
        when (viewHolder.itemType) {
            ReceiptType.IMAGE -> {
                // Loading is asynchronous, and ReceiptImageLoadListener fills the holder when the
                // bitmap arrives. The load is tied to the row's image view, so a row bound again
                // before then drops the earlier load.
                imageLoader.displayImage(receiptUrl, viewHolder.receiptImageView, displayOptions, ReceiptImageLoadListener(this, viewHolder, position))
            }

            ReceiptType.OTHER_DOC -> {
                viewHolder.receiptWebView.visibility = View.VISIBLE
                viewHolder.deleteItem.visibility = View.VISIBLE
                viewHolder.backGroundFrame.visibility = View.VISIBLE
                viewHolder.receiptImageView.setImageDrawable(context.getDrawable(DrawableIds.claimreceipt_thumbnail))
                viewHolder.deleteItem.setOnClickListener(ReceiptDeleteClickListener(this, position))
                viewHolder.fileName.visibility = View.VISIBLE
                viewHolder.fileName.text = receiptList[position].originalFileName
            }

            ReceiptType.UPLOAD_RECEIPT -> {
                viewHolder.uploadReceiptView.visibility = View.VISIBLE
                viewHolder.uploadReceiptView.setOnClickListener(ReceiptUploadClickListener(this))
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ReceiptViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(LayoutIds.receipts_item_view, viewGroup, false)

        // Every type inflates the same layout, and the type only decides which child views
        // onBindViewHolder shows and wires up. Any value other than 0 or 1 becomes the upload
        // tile.
        return when (viewType) {
            ReceiptType.IMAGE.value -> {
                ReceiptViewHolder(view, ReceiptType.IMAGE)
            }

            ReceiptType.OTHER_DOC.value -> {
                ReceiptViewHolder(view, ReceiptType.OTHER_DOC)
            }

            else -> {
                ReceiptViewHolder(view, ReceiptType.UPLOAD_RECEIPT)
            }
        }
    }

    fun removeReceipt(position: Int) {
        // Only ClaimState.receiptIds shrinks here; receiptList is not changed, and a null list
        // counts as empty.
        if ((ClaimState.receiptIds?.size ?: 0) > position) {
            ClaimState.receiptIds?.removeAt(position)
        }
        // A null id list leaves the button as it is, since null never equals 0. Removing the last
        // id, say position 0 from a list of one, disables the continue button found in the hosting
        // activity.
        if (ClaimState.receiptIds?.size == 0) {
            val continueCTA = context.findViewById<CustomTextView>(ViewIds.continueCTA)
            continueCTA.isEnabled = false
        }
    }

    enum class ReceiptType constructor(val value: Int) {
        IMAGE(0), OTHER_DOC(1), UPLOAD_RECEIPT(2);

        companion object
    }

    override fun getItemCount(): Int {
        // The extra row is the trailing upload tile.
        return receiptList.size + 1
    }

    /**
     * All six child views are looked up once here, so binding does not search the layout again.
     */
    class ReceiptViewHolder(val item: View, val itemType: ReceiptType) : androidx.recyclerview.widget.RecyclerView.ViewHolder(item) {
        var receiptImageView: ImageView
        var uploadReceiptView: ImageView
        var backGroundFrame: View
        var receiptWebView: WebView
        var deleteItem: ImageView
        var fileName: CustomTextView

        init {
            backGroundFrame = item.findViewById(ViewIds.bg_frame)
            receiptWebView = item.findViewById(ViewIds.receipt_doc)
            receiptImageView = item.findViewById(ViewIds.receipt_item)
            uploadReceiptView = item.findViewById(ViewIds.upload_receipt)
            deleteItem = item.findViewById(ViewIds.delete_item)
            fileName = item.findViewById(ViewIds.file_name)
        }
    }
}
