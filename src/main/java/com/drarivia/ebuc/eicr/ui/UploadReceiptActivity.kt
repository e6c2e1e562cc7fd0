/*
 * Runs a claim step where the user attaches receipt images or documents and then continues to bank
 * linking or claim review. A picker dialog starts a gallery, document or camera activity, and
 * onActivityResult turns the returned URI into a local file path, copying or re-encoding it into a
 * temp file when needed. It rejects files of 5 MB or more before asking ReceiptViewModel to
 * upload. The view model holds the pick state and the receipt list, and survives recreation
 * through the saved-state bundle. Its LiveData observers keep ClaimState.receiptIds, the grid and
 * the "uploadReceipts" array in RendaRelManager's benefitsJson in step with the list.
 */
package com.drarivia.ebuc.eicr.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.claims.R
import app.picker.ConfirmDismissAction
import app.picker.ImageSource
import app.picker.ImageSourceCallback
import app.picker.PickerHost
import app.picker.StringListAdapter
import app.claim.ui.GridSpacingDecoration
import app.claim.ui.ReceiptsAdapter
import app.claims.model.ClaimMode
import app.claims.model.ClaimState
import app.claims.model.Receipt
import app.claims.model.UploadReceiptResult
import app.claim.viewmodel.ReceiptViewModel
import app.claim.viewmodel.ReceiptViewModelFactory
import app.resources.BaseApplication
import app.account.RendaRelManager
import app.caregiver.AnalyticsUtils
import app.http.cache.ResultCode
import app.abtest.debug.BaseActivity
import app.resources3.PopoverDialog
import com.drarivia.patternlib.CustomTextView
import com.drarivia.patternlib.LinkEnabledTextView
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject
import app.util.AppUtils

class UploadReceiptActivity : BaseActivity() {
    private val continueCTA: View get() = findViewById(R.id.continueCTA)
    private val secondaryHeader: LinkEnabledTextView get() = findViewById(R.id.secondaryHeader)
    /**
     * Assigned in initRecyclerView, which onCreate calls before registering the list observer that
     * uses it.
     */
    lateinit var receiptsRecyclerView: androidx.recyclerview.widget.RecyclerView
    lateinit var viewModel : ReceiptViewModel
    /**
     * Extension of the last picked file, such as ".jpg", taken from receiptPath in
     * onActivityResult.
     */
    var fileExtension: String? = null
    lateinit var uploadReceiptView: ImageView

    /**
     * Adds the receipts, records their ids in ClaimState.receiptIds when that set exists, and
     * enables Continue only if something was added. The whole receiver list, not just the new
     * items, is passed on to receiptsLiveData.
     */
    fun ArrayList<Receipt>.addAllReceipts(allUploadedReceipts: ArrayList<Receipt>) {
        addAll(allUploadedReceipts)
        if (allUploadedReceipts.size > 0){
            continueCTA.isEnabled = true
            for (receipt in allUploadedReceipts){
                ClaimState.receiptIds?.add(receipt.id)
            }
        }
        // setValue delivers synchronously and must run on the main thread, so callers here are all
        // UI callbacks.
        viewModel.receiptsLiveData.setValue(this)
    }

    companion object {
        /**
         * Request codes passed to startActivityForResult and matched again in onActivityResult and
         * saveReceiptImage.
         */
        const val CAPTURE_REQUEST = 1110
        const val GALLERY_REQUEST = 1111
        const val DOCUMENT_REQUEST = 25000
        /**
         * RECEIPTS_EXTRA and RECEIPTS_STATE_KEY share a value but are read from different bundles:
         * the launching intent and the saved instance state.
         */
        const val RECEIPTS_EXTRA ="receipts"
        const val PICKED_URI_KEY ="pickeduri";
        const val FILE_PATH_KEY ="filepath";
        const val DOCUMENT_NAME_KEY = "documentname";
        const val MIME_TYPE_KEY = "mimetype";
        const val RECEIPTS_STATE_KEY = "receipts"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.upload_receipt_layout)

        // The secondary header is hidden but keeps its space when the draft is an ADD_CLAIM_PET
        // booking.
        val bookingDraft = RendaRelManager.getInstance().draft
        if (bookingDraft.bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET){
            secondaryHeader.visibility = View.INVISIBLE
        }

        uploadReceiptView = findViewById(R.id.uploadReceipt)

        viewModel = ViewModelProvider(this, ReceiptViewModelFactory()).get(ReceiptViewModel::class.java)
        // The ids are cleared before the receipts are re-added below, so the set holds only this
        // screen's receipts.
        ClaimState.receiptIds?.clear()

        // Continue stays disabled until addAllReceipts receives a non-empty list or an upload
        // succeeds.
        continueCTA.isEnabled = false

        Log.d("Debug", "onCreate")
        // After recreation, the pick state and the receipt list come back from the bundle written
        // in onSaveInstanceState. On first launch, receipts passed in the intent are used instead.
        if (savedInstanceState != null){
            viewModel.receiptUriTemp = savedInstanceState.getParcelable<Uri>(PICKED_URI_KEY)
            viewModel.receiptPath = savedInstanceState.getString(FILE_PATH_KEY)
            viewModel.receiptName = savedInstanceState.getString(DOCUMENT_NAME_KEY)
            viewModel.receiptType = savedInstanceState.getString(MIME_TYPE_KEY)
            viewModel.receipts.clear()
            viewModel.receipts.addAllReceipts(savedInstanceState.getSerializable(RECEIPTS_STATE_KEY) as ArrayList<Receipt>)
        }
        else {
            intent.getSerializableExtra(RECEIPTS_EXTRA)?.let { viewModel.receipts.addAllReceipts(it as ArrayList<Receipt>) }
        }

        // The adapter is given the view model's own list instance, so later additions to it show
        // up after notifyDataSetChanged.
        initRecyclerView(viewModel.receipts)

        uploadReceiptView.setOnClickListener(ActionClickListener(ActionClickListener.UPLOAD_RECEIPT, this))
        continueCTA.setOnClickListener(ActionClickListener(ActionClickListener.CONTINUE, this))
        secondaryHeader.apply {
            val fullText =  text.toString()
            // The click opens a fixed PDF link with ACTION_VIEW. When no app can handle it, the
            // ActivityNotFoundException is caught and only logged.
            setOnTextLinkClickListener(object: LinkEnabledTextView.OnTextLinkClickListener{
                override fun onLinkClick(view: View?, clickedString: String) {
                    try{
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.provider.example/media/cms/pdf/backup/eic/EICReceipt.pdf")))
                    }
                    catch (e: ActivityNotFoundException){
                        e.apply {printStackTrace()}
                    }
                }

            })

            // Only the phrase "Download a copy" inside the header text becomes a link.
            setLinkedText(fullText, arrayListOf("Download a copy"))
            setUnderlineFlag(true)
            setLinkColor(resources!!.getColor (R.color.linkcolor))
            val currentMovementMethod : MovementMethod? = movementMethod
            // A LinkMovementMethod is needed for taps to reach the link spans. It is installed
            // only when none is set and links are clickable.
            if( (currentMovementMethod == null|| currentMovementMethod !is LinkMovementMethod) && linksClickable){
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Runs on every list change. It rewrites the whole "uploadReceipts" array in benefitsJson,
        // creating that object if absent, and then switches between the empty placeholder and the
        // grid.
        viewModel.receiptsLiveData.observe(this, Observer<ArrayList<Receipt>?>
        {
            list ->
            if (list == null) {
                showNoReceipts()
                return@Observer
            }

            val listOfUploadedReceipts = JSONArray()
            for (i in 0 until list.size) {
                var sReceipt = Gson().toJson(list[i]);
                // Renames keys that start with one of these prefixes, e.g. "mId" becomes "id";
                // values are left as they are.
                sReceipt = sReceipt.replace(Regex("\"m(Id|O|R|T)(\\w*)\":")) { "\"" + it.groupValues[1].lowercase() + it.groupValues[2] + "\":" }
                listOfUploadedReceipts.put(JSONObject(sReceipt))
            }
            if (RendaRelManager.getInstance().benefitsJson == null) {
                RendaRelManager.getInstance().benefitsJson = JSONObject()
            }
            RendaRelManager.getInstance().benefitsJson.put(
                "uploadReceipts",
                listOfUploadedReceipts
            )
            if (list.size <= 0) {
                showNoReceipts()
            } else {
                findViewById<ImageView>(R.id.uploadReceipt).visibility = View.GONE
                findViewById<RecyclerView>(R.id.receipts_recyclerView).visibility = View.VISIBLE
                receiptsRecyclerView.adapter?.notifyDataSetChanged()
            }
        })

        // On an OK result, the new receipt is appended and the list is reposted, which makes the
        // list observer above refresh the JSON and the grid. Any other result, or null, shows the
        // error string in a dialog.
        viewModel.uploadResultLiveData.observe(this, Observer<UploadReceiptResult?>
        {
            result ->
            if (result != null && result.status === ResultCode.OK) {
                val receipt : Receipt? = result.receipt
                if (ClaimState.receiptIds != null){
                    // An OK result is expected to carry a receipt whenever receiptIds exists, since
                    // receipt!! throws otherwise.
                    ClaimState.receiptIds?.add(receipt!!.id);
                }
                continueCTA.isEnabled = true


                val previous = viewModel.receipts
                if(receipt != null) {
                    previous.add(previous.size, receipt)
                    viewModel.receiptsLiveData.setValue(previous)
                }

            } else {
                showError(result?.errorString)
            }
        })

        // Any message other than the exact string "SUCCESS" is shown as an error.
        viewModel.messageLiveData.observe(this, Observer<String>
        {message ->
            if(message != "SUCCESS"){
                showError(message)
            }

        })

        // The step label is shown only when the claim is being edited.
        if (ClaimState.mode == ClaimMode.EDIT_CLAIM){
            findViewById<CustomTextView>(R.id.step).visibility = View.VISIBLE
        }
    }

    /**
     * Builds a two-column grid. GridSpacingDecoration is passed 2 columns, a spacing of 50 and
     * true.
     */
    private fun initRecyclerView(receipts: ArrayList<Receipt>) {
        Log.d("Debug", "initRecyclerView")
        receiptsRecyclerView = findViewById(R.id.receipts_recyclerView)
        val display = this.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val adapter = ReceiptsAdapter(receipts, this)
        val layoutManager = GridLayoutManager(
            this, 2
        )
        receiptsRecyclerView.layoutManager = layoutManager
        receiptsRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                2, 50, true
            )
        )
        receiptsRecyclerView.adapter = adapter
    }

    /**
     * Shows the upload placeholder image and hides the grid, used when the list is null or empty.
     */
    private fun showNoReceipts(){
        findViewById<ImageView>(R.id.uploadReceipt).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.receipts_recyclerView).visibility = View.GONE
    }

    /**
     * Saves the in-progress pick, meaning URI, path, name and MIME type, together with the receipt
     * list, so that onCreate can restore them. This keeps a pick alive if the activity is
     * destroyed while the picker or camera is open.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PICKED_URI_KEY, viewModel.receiptUriTemp)
        outState.putString(FILE_PATH_KEY, viewModel.receiptPath)
        outState.putString(DOCUMENT_NAME_KEY, viewModel.receiptName)
        outState.putString(MIME_TYPE_KEY, viewModel.receiptType)
        outState.putSerializable(RECEIPTS_STATE_KEY, viewModel.receipts)
    }

    /**
     * Reads only the bounds first, then halves both sides while each half stays at least 450. For
     * example, 4000x3000 gives 2000x1500 with sample 2, then 1000x750 with sample 4, and stops
     * because 375 is under 450. The image is then decoded at inSampleSize 4. If the bounds can't
     * be read, the loop doesn't run and the sample stays 1. Each pass opens a fresh stream,
     * because the first decode consumes it.
     */
    fun decodeSampledBitmap(selectedFile: Uri?): Bitmap?{
        val options = BitmapFactory.Options()
        var sampleSize = 1
        options.inJustDecodeBounds = true
        selectedFile?.let { contentResolver.openInputStream(it) }?.use { BitmapFactory.decodeStream(it, null, options) }
        var (width, height) = options.run {outWidth to outHeight}
        while((width/2) >= 450 && (height/2) >= 450){
            width /= 2
            height /= 2
            sampleSize = sampleSize * 2
        }
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = sampleSize
        return selectedFile?.let { contentResolver.openInputStream(it) }?.use { BitmapFactory.decodeStream(it, null, decodeOptions) }
    }
    /**
     * For gallery and capture requests, re-encodes the picked image as JPEG at quality 85 into a
     * new temp file stored in viewModel.tempFile. For other request codes the temp file is created
     * but left empty. An IOException is rethrown as FileNotFoundException so that
     * onActivityResult's handler shows the unusable-photo dialog.
     */
    fun saveReceiptImage(requestCode: Int){
        try {
            val tempFile = File.createTempFile("temp", ".jpeg")
            viewModel.tempFile = tempFile

            var fos: FileOutputStream? = null
            if (requestCode == GALLERY_REQUEST || requestCode == CAPTURE_REQUEST){
                var bitmap = viewModel.receiptUriTemp?.let { decodeSampledBitmap(it) }
                fos = FileOutputStream(viewModel.tempFile)
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 85, fos)
            }
            fos?.flush()
            fos?.close()
        } catch (e: IOException){
            e.printStackTrace()
            throw FileNotFoundException(e.message)
        }
    }
    /**
     * Copies a content URI's bytes into a new temp file stored in viewModel.tempFile. Along the
     * way it sets receiptName from the provider's display name, defaulting to "Receipt". It
     * returns the same bytes decoded as UTF-8, which onActivityResult only logs.
     */
    fun readUriContent(uri: Uri):String{
        val cursor = contentResolver.query(uri, null, null, null, null)
        var displayName: String? = null;
        var mimeType:String? = null
        var extension: String? = null
        // Name and MIME type come from the provider's first row. The MIME type gives a fallback
        // extension when the name has none.
        if (cursor != null && cursor.moveToFirst()){
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            displayName = cursor.getString(nameIndex)
            mimeType = cursor.getString(cursor.getColumnIndex("mime_type"))
            Log.d("Debug", displayName!! + mimeType)
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)


        }
        cursor?.close()
        viewModel.receiptName = displayName ?: "Receipt"
        val supportMultiple = Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT
        var isVirtual = false
        // On KitKat and later, document URIs are queried for their flags to see if they are
        // virtual.
        if (supportMultiple){
            if (DocumentsContract.isDocumentUri(this, uri)){
                val docCursor = contentResolver.query(uri, arrayOf(DocumentsContract.Document.COLUMN_FLAGS), null, null, null)
                val flags = if (docCursor!!.moveToFirst()) docCursor.getInt(0) else 0
                docCursor.close()
                isVirtual = (flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0
            }
        }
        // Virtual documents have no direct byte stream, so they are opened as their first offered type
        val inputStream = when{
            isVirtual-> {
                val resolver = contentResolver
                val mime = resolver.getStreamTypes(uri, "*/*")
                if (mime == null || mime.size < 1) {
                    throw FileNotFoundException()
                }
                viewModel.receiptType = mime[0]
                val descriptor = resolver.openTypedAssetFileDescriptor(uri, viewModel.receiptType.toString(), null)
                descriptor!!.createInputStream()
            }
            else -> contentResolver.openInputStream(uri)
         }
        val bos  = ByteArrayOutputStream()

        inputStream?.use { it.copyTo(bos) }
        // Splits at the first dot. "my.receipt.pdf" gives the suffix ".receipt.pdf" and the prefix
        // "my", padded to "my_". With no dot, or a leading one, the suffix comes from the MIME
        // type instead, for example "pdf" becomes ".pdf".
        val seperator = viewModel.receiptName?.indexOf('.')!!
        extension = if(seperator > 0){viewModel.receiptName?.substring(seperator)} else {(if(TextUtils.isEmpty(extension)){MimeTypeMap.getSingleton().getExtensionFromMimeType(viewModel.receiptType)}
        else extension)?.let { ".$it" }}

        // File.createTempFile requires a prefix of at least three characters, so short names are
        // padded with underscores. For example, "ab" becomes "ab_" and ".pdf" becomes "___".
        val prefix = (if (seperator >= 0) viewModel.receiptName?.substring(0, seperator) else viewModel.receiptName)?.padEnd(3, '_')
        val tempFile = File.createTempFile(prefix, extension)
        viewModel.tempFile = tempFile
        val output = FileOutputStream(viewModel.tempFile)
        output.use { it.write(bos.toByteArray()) }
        bos.flush()

        return String(bos.toByteArray(), Charset.forName("UTF-8"))
    }

    /**
     * Posted with a delay so that an error popup closes itself.
     */
    private class DialogDismisser(val dialog: PopoverDialog) : Runnable {
        override fun run() {
            dialog.dismiss()
        }
    }

    /**
     * Shows the message in a popup whose dismissal does nothing, and closes it after 2000 ms
     * through a Handler on the calling thread's looper.
     */
    fun showError(message: String?) {
        val dlg = PopoverDialog(this)
        dlg.apply {
            bodyText = message;
            dismissListener = UploadReceiptActivity.NoOpCancelListener
        }
        val shown = dlg.buildAndShow()
        Handler().postDelayed(UploadReceiptActivity.DialogDismisser(shown), 2000)
    }

    /**
     * Resets the per-pick state in the view model before the user chooses a source, so that values
     * from an earlier pick aren't reused.
     */
    fun showPickerDialog() {
            viewModel.receiptPath = ""
            viewModel.tempFile = File(viewModel.receiptPath)
            viewModel.receiptUriTemp = Uri.fromFile(viewModel.tempFile)
            viewModel.receiptName = ""
            viewModel.receiptType = ""

            val imageSourceListener = object : ImageSourceCallback {
                override fun onSourceChosen(source: ImageSource, index: Int) {

                    if (source === ImageSource.GALLERY) {
                        val requestCode: Int
                        val intent = if (index == 0) {
                            requestCode = GALLERY_REQUEST
                            Intent(Intent.ACTION_GET_CONTENT).apply {
                                type = "*/*"
                            }
                        } else {
                            requestCode = DOCUMENT_REQUEST
                            Intent(Intent.ACTION_OPEN_DOCUMENT)
                                .apply { type = "application/*" }
                        }
                        startActivityForResult(intent, requestCode)
                    } else if (source === ImageSource.CAPTURE) {
                        intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                        // The camera writes to "photo<N>.jpg" in the external storage root, where
                        // N is the current receipt count. The FileProvider authority, package name
                        // plus ".provider", must match the provider declared for this app.
                        val photo = File(Environment.getExternalStorageDirectory(), "photo" + viewModel.receipts.size + ".jpg")
                        Log.d("Debug", "apname: "+ BaseApplication.getAppSettings().serverName)
                        Log.d("Debug", "packName: " + this@UploadReceiptActivity.packageName)
                        val photoURI = FileProvider.getUriForFile(
                            this@UploadReceiptActivity,
                            packageName+".provider",
                            photo)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // The content URI is what the camera writes to. The file URI kept in
                        // receiptUriTemp is what onActivityResult later reads the path from.
                        viewModel.receiptUri = photoURI
                        viewModel.receiptUriTemp = Uri.fromFile(photo)
                        startActivityForResult(intent, CAPTURE_REQUEST)
                    }
                }
            }
            val imageSourceHost = PickerHost(this, imageSourceListener)
            val title = resources.getString(R.string.photoViewer_title)
            // The choice labels come from a string array resource. The list adapter is given the
            // picker host that wraps the callback above.
            val choicesArray = resources.getStringArray(R.array.fileViewer_noFileActions)
            val choices = ArrayList<String>(choicesArray.size)
            for (choice in choicesArray) {
                choices.add(choice)
            }

            val cancelled = null
            val dlg = PopoverDialog(this)
            dlg.apply {
                setRetainInstance(true)
                headerStyle = R.style.pl_header_2
                this.title = title

                val dynamicContent = RecyclerView(this@UploadReceiptActivity, null)
                val dynamicLayout =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Converts 10 dp of padding into pixels for the current screen density.
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    this@UploadReceiptActivity.resources.displayMetrics
                ).toInt()
                dynamicContent.apply {
                    setPadding(padding, padding, padding, padding)
                    layoutParams = dynamicLayout
                    layoutManager = LinearLayoutManager(
                        this@UploadReceiptActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    adapter = StringListAdapter(this@UploadReceiptActivity, dlg, choices, imageSourceHost, cancelled)
                }

                this.dynamicContent = dynamicContent

                // The only button is labelled "Cancel". With isCancelable false, the dialog can't
                // be dismissed by back or outside taps.
                positiveText = "Cancel"
                positiveListener = ConfirmDismissAction(cancelled)
                isCancelable = false

                buildAndShow()
            }
    }

    /**
     * Turns a successful pick into a local file path in receiptPath, makes sure that file exists
     * in a usable form, checks its size and starts the upload. Cancelled or failed results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        try {
            when {
                // The camera has already written to the file behind receiptUriTemp, so its path is
                // used directly.
                requestCode == CAPTURE_REQUEST -> {
                    viewModel.receiptPath = viewModel.receiptUriTemp?.path
                }
                requestCode == GALLERY_REQUEST || requestCode == DOCUMENT_REQUEST -> {
                    data?.data?.let () {
                        // Tries to resolve the URI to a file path through the DATA column.
                        // Providers that reject that column throw IllegalArgumentException, which
                        // leaves the cursor null, and the URI's own path is used instead.
                        val projection: Array<String> = arrayOf(MediaStore.MediaColumns.DATA)
                        var cursor: Cursor? = null
                        try {
                            cursor = contentResolver.query(it, projection, null, null, null)
                        } catch (ex: IllegalArgumentException) {
                        }
                        var path: String? = null
                        if (cursor == null) path = it.path else {
                            val hasRow = cursor.moveToFirst()
                            // in case it is content schema, resolve to the actual file on sdcard
                            val colIdx: Int = cursor.getColumnIndex(projection[0])
                            if (hasRow && colIdx > -1) path = cursor.getString(colIdx)
                            cursor.close()
                        }

                        // A resolved path is wrapped as a file URI. Otherwise a content URI is
                        // copied into a temp file by readUriContent, and that file's path is used.
                        if (path != null)  {
                            viewModel.receiptUriTemp = Uri.fromFile(File(path))
                            viewModel.receiptPath = viewModel.receiptUriTemp?.path
                            decodeSampledBitmap(viewModel.receiptUriTemp)
                        } else {
                            viewModel.receiptUriTemp = it
                            if (it.scheme == "content"){
                                try {
                                    Log.d("Debug", readUriContent(it))
                                } catch (e: IOException){
                                    e.printStackTrace()
                                    e.printStackTrace()
                                    throw FileNotFoundException(e.message)
                                }
                            }
                            viewModel.receiptPath = viewModel.tempFile?.path
                        }
                    }
                }
            }

            // The extension is everything from the last dot of the path, for example ".jpg" from
            // "/x/photo2.jpg". A path with no dot ends handling here without uploading.
            val path = viewModel.receiptPath
            val lastIndex = path?.lastIndexOf('.')!!
            if (lastIndex > -1) {
                fileExtension = path.substring(lastIndex)
            } else {
                return
            }

            fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileExtension)
            // When no extension can be derived, the image is re-encoded into a JPEG temp file, and
            // that file becomes the upload path.
            if (fileExtension == null || fileExtension == "") {
                saveReceiptImage(requestCode)
                viewModel.receiptPath = viewModel.tempFile?.path
            }

            // A temp file is also written whenever none has been set yet.
            if (viewModel.tempFile == null){
                saveReceiptImage(requestCode)
            }

            // The size check measures the file at receiptPath.
            val length : Long = File(viewModel.receiptPath).length()
            // Integer division truncates to whole megabytes. A file of 5,000,000 bytes counts as 4
            // and passes, while 5,242,880 bytes counts as 5 and is refused.
            val mbLength : Long = ((length/1024)/1024)
            if (mbLength > 4) {
                showError("File size is " + mbLength + "MB. It should be upto 4MB");
                return;
            }

            viewModel.uploadReceipt(defaultLoader)
            return

        } catch (ex: FileNotFoundException) {
            val delayedRunnable = Runnable { run { AppUtils.showInfoDialog("Error Uploading Photo","This photo isn't usable.",this@UploadReceiptActivity) } }
            Handler().apply {
                post {
                    if (!TextUtils.isEmpty("Photo Upload") && !TextUtils.isEmpty("dialog shown")) {
                        AnalyticsUtils.initTracker()
                        val tracker: Tracker = AnalyticsUtils.tracker
                        val eventBuilder = HitBuilders.EventBuilder()
                        eventBuilder.set("&ec", "Photo Upload")
                        eventBuilder.set("&ea", "dialog shown")
                        eventBuilder.set("&el", "This photo isn't usable")
                        eventBuilder.set("&ev", 0L.toString())
                        tracker.send(eventBuilder.build())
                        Log.d("GoogleLogger", "Event logged : Photo Upload dialog shown This photo isn't usable 0")
                    }
                    delayedRunnable.run() }
            }
        }
    }

    /**
     * One listener class serves two buttons. The action passed in selects which behaviour runs.
     */
    class ActionClickListener(private val action: Int, private val activity: UploadReceiptActivity): View.OnClickListener{
        override fun onClick(v: View?) {
            when (action){
                UPLOAD_RECEIPT -> activity.showPickerDialog()
                CONTINUE -> {
                    val profile = RendaRelManager.getInstance().memberProfile
                    // Continue goes to bank linking when the profile, or its last four bank
                    // digits, is missing or empty. Otherwise it goes straight to claim review.
                    if (TextUtils.isEmpty(profile?.bankLastFourDigits)){
                        val intent = Intent(activity, LinkBankAccountActivity::class.java)
                        intent.putExtra(LinkBankAccountActivity.fromReviewScreenKey, false)
                        activity.startActivity(intent)
                    } else {
                        ReviewClaimActivity.start(activity)
                    }
                }
            }
        }

        companion object {
            const val UPLOAD_RECEIPT = 0
            const val CONTINUE = 1
        }
    }

    /**
     * Dismiss listener for error popups. Closing the dialog has no side effects.
     */
    private object NoOpCancelListener : PopoverDialog.DismissListener{
        override fun onDismissed(dialog: PopoverDialog) { }
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("Debug", "onRestart")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        Log.d("Debug", "onRestoreInstanceState")
    }

    override fun onResume() {
        super.onResume()
        Log.d("Debug", "onResume")
    }

}
