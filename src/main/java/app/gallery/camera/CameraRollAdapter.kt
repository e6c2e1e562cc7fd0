package app.gallery.camera

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutIds
import app.ids.ViewIds
import com.bumptech.glide.Glide
import java.io.File

/**
 * Grid of the device's photos or videos, newest first. A tap goes to PhotoItemClickListener;
 * selectable (the doNotRunMl flag) sends a photo to the editor instead of the feature check.
 */
class CameraRollAdapter(val context: Context, val isVideo: Boolean, val selectable: Boolean) :
    RecyclerView.Adapter<CameraRollAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    val paths = ArrayList<String>()
    /** Video lengths in seconds (0 for photos). */
    val durations = ArrayList<Long>()
    val sizes = ArrayList<Size>()

    init {
        val uri = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT, if (isVideo) MediaStore.Video.VideoColumns.DURATION else MediaStore.MediaColumns._ID)
        context.contentResolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                paths.add(path)
                sizes.add(Size(cursor.getInt(1), cursor.getInt(2)))
                durations.add(if (isVideo) cursor.getLong(3) / 1000 else 0L)
            }
        }
    }

    override fun getItemCount() = paths.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.camera_roll_image, parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageView: ImageView = holder.itemView.findViewById(ViewIds.image_view)
        // The placeholder is a ColorDrawable, which the click listener reads as "not loaded yet".
        Glide.with(context).asBitmap().load(File(paths[position]))
            .placeholder(ColorDrawable(Color.LTGRAY)).centerCrop().into(imageView)
        holder.itemView.setOnClickListener(PhotoItemClickListener(this, holder, position))
    }
}
