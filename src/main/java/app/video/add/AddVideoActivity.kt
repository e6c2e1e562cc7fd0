package app.video.add

import app.util.AppUtils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.abtest.debug.SensorToolbarActivity
import app.R
import app.R.string as StringIds
import app.R.color as ColorIds
import app.ids.LayoutIds
import app.ids.StyleResources
import app.ids.ViewIds
import app.resources3.SingleLiveEvent
import app.video.sample.SampleVideoUrlCallback
import app.video.sample.SampleVideoUrls
import app.webservice.WebServiceHolder
import com.drarivia.patternlib.LinkEnabledTextView

/** Activity for adding a video.  */
class AddVideoActivity : SensorToolbarActivity() {

  /**
   * Wraps a WebServiceHolder over SampleVideoUrls and is built only when the view model is first
   * requested.
   */
  private val factory: UploadViewModel.UploadViewModelFactory by lazy {
    UploadViewModel.UploadViewModelFactory(
        WebServiceHolder(SampleVideoUrls())
    )
  }
  /**
   * ViewModelProvider keeps one UploadViewModel per activity scope, so the same instance survives
   * configuration changes; the first access is the pathData observation in onCreate.
   */
  private val viewModel: UploadViewModel by lazy {
    ViewModelProvider(this, factory)
        .get(UploadViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme must be set before super.onCreate so it applies to views inflated afterwards.
    setTheme(StyleResources.SolveraTheme)
    super.onCreate(savedInstanceState)
    applyContentOptions(LayoutIds.activity_add_video, false, false)

    // Show profile completion progress
    val profileProgress = findViewById<TextView>(ViewIds.profileProgressText)
    // The label is formatted with 50, matching the fixed primary progress below, while the
    // secondary progress fills the bar to 100.
    profileProgress.text =
      getString(StringIds.profile_completion_label, 50)

    val progressBar =
      findViewById<ProgressBar>(ViewIds.profileProgressBar)
    progressBar.secondaryProgress = 100
    progressBar.progress = 50

    // The footer HTML is parsed in legacy mode; setLinkedText below receives the same parsed text
    // flattened to a plain string, with "sample video" as the linked phrase.
    findViewById<LinkEnabledTextView>(ViewIds.footerHeader).text =
        androidx.core.text.HtmlCompat.fromHtml(getString(R.string.add_video_footer_header), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
    findViewById<LinkEnabledTextView>(ViewIds.footerHeader).setOnTextLinkClickListener(
        object : LinkEnabledTextView.OnTextLinkClickListener {
          override fun onLinkClick(view: View?, clickedString: String?) {
            val model = viewModel
            val careRequestGroup = defaultLoader
            // isEmpty is true for both null and empty paths, so either case fetches a sample.
            if (TextUtils.isEmpty(model.videoPath)) {
              // Request the sample video URL and hand it to the view model
              val sampleUrl = SingleLiveEvent<String>()
              AppUtils.fetchSampleVideo(careRequestGroup, SampleVideoUrlCallback(sampleUrl))
              // this@AddVideoActivity is needed because inside the object expression plain this
              // would be the link listener.
              sampleUrl.observe(this@AddVideoActivity, UploadResultObserver<Any>(model))
            } else {
              model.pathData.setValue(model.videoPath)
            }
          }
        })
    findViewById<LinkEnabledTextView>(ViewIds.footerHeader).setUnderlineFlag(false)
    findViewById<LinkEnabledTextView>(ViewIds.footerHeader).setLinkedText(
        androidx.core.text.HtmlCompat.fromHtml(getString(R.string.add_video_footer_header), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
        arrayListOf("sample video")
    )
    findViewById<LinkEnabledTextView>(ViewIds.footerHeader).setLinkColor(
        ContextCompat.getColor(this, ColorIds.pl_link_color)
    )
    // ClickableSpans react to taps only under a LinkMovementMethod, so one is installed unless
    // already present or links are disabled.
    if ((findViewById<LinkEnabledTextView>(ViewIds.footerHeader).movementMethod == null ||
        findViewById<LinkEnabledTextView>(ViewIds.footerHeader).movementMethod !is LinkMovementMethod) &&
        findViewById<LinkEnabledTextView>(ViewIds.footerHeader).linksClickable) {
      findViewById<LinkEnabledTextView>(ViewIds.footerHeader).movementMethod = LinkMovementMethod.getInstance()
    }

    // Wire up UI interactions.
    findViewById<View>(ViewIds.close).setOnClickListener { finish() }
    findViewById<View>(ViewIds.addVideoCTA)
          .setOnClickListener(View.OnClickListener {
            // Here this is the activity, since a lambda does not rebind it.
            checkVideoPermissions(this)
          })
    findViewById<View>(ViewIds.videoGuidelines)
        .setOnClickListener(View.OnClickListener {
          VideoGuidelinesDialog().show(supportFragmentManager, "VideoGuidelines")
        })

    viewModel.pathData.observe(this, Observer {
      // Null emissions are ignored and launch nothing.
      if(it != null) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(it), "video/*")
        startActivityForResult(intent, 11000)
      }
    })

    // errorData gets a no-op observer, so its values are discarded.
    viewModel.errorData.observe(this, EmptyObserver)
  }

  companion object {
    private fun checkVideoPermissions(activity: AddVideoActivity) {
      // All four permissions must be granted; a single missing one shows the dialog instead of
      // launching.
      if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
          == PackageManager.PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(
              activity,
              Manifest.permission.WRITE_EXTERNAL_STORAGE
          )
          == PackageManager.PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
          == PackageManager.PERMISSION_GRANTED) {
        PhotoViewHost.launch(activity, 10000)
      } else {
        // not granted; prompt
        activity.permissionCallback = CameraPermissionCallback(activity)
        // The dialog's positive button is handled by PermissionDialogListener, with the
        // CameraPermissionCallback stored on the activity beforehand.
        AppUtils.showDefaultTwoButtonDialog(
            activity.getString(StringIds.video_permission_title),
            activity.getString(StringIds.video_gallery_message),
            StringIds.ok, StringIds.cancel,
            activity, false
        ).positiveListener = PermissionDialogListener(activity)
      }
    }
  }
}

/**
 * Discards every value it receives; used where an observer is required but no reaction is wanted.
 */
private object EmptyObserver : Observer<String> {
  override fun onChanged(t: String?) {}
}
