/*
 * Shows one image in a fragment, taking either a drawable resource id or an image URL from its
 * arguments bundle. onCreate copies both values into fields, and onCreateView inflates the layout
 * and picks the image view's source from those fields.
 */
package app.image.viewer

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.R
import app.util.AppUtils

class ImageFragment : Fragment() {

    val imageResIdKey = "image_resource_id"
    val imageUrlKey = "image_resource_url"

    private var imageResId: Int = 0

    private var imageUrl: String = ""

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key leaves the id at 0, and a missing URL becomes the empty string.
            imageResId = it.getInt(imageResIdKey)
            imageUrl = it.getString(imageUrlKey, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.image_fragment, container, false).apply {

        val imageView = findViewById<ImageView>(R.id.image_view)

        // Kotlin's infix or and and share one precedence and group left to right, so this reads as
        // (URL empty or "null") and id nonzero; for example, URL "" with id 0 takes the loadImage
        // branch with the empty URL.
        if (TextUtils.isEmpty(imageUrl) or (imageUrl == "null") and (imageResId!=0) ) {
            imageView.setImageResource(imageResId)

        }  else {
            AppUtils.loadImage(activity, imageUrl, imageView)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
