/*
 * Lists strings as rows of a picker dialog and turns a row click into an image-source choice. Each
 * bound holder gets an AdapterSelectListener that leads back to this adapter. On click the holder
 * casts the adapter's listener to PickerHost and builds a GalleryChoice for rows 0 and 2 or a
 * CameraChoice for any other row. It sets that choice as the BaseActivity's permissionCallback,
 * runs its permission check and dismisses the dialog.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources.ViewIds;
import app.abtest.debug.BaseActivity;
import app.resources3.PopoverDialog;

import com.drarivia.patternlib.CustomTextView;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.ItemViewHolder> {

  public Context context;
  public List<String> items;
  public DialogAction listener;
  public PopoverDialog dialog;

  public StringListAdapter(Context context, PopoverDialog dialog, List<String> items, DialogAction listener, ConfirmCallback confirmCallback) {
    this.context = context;
    this.items = items;
    this.listener = listener;
    this.dialog = dialog;
  }


  @Override
  public StringListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so the root's layout params from XML are not applied.
    View layout = LayoutInflater.from(context).inflate(LayoutIds.string_list_dialog_item, null);
    StringListAdapter.ItemViewHolder holder = new StringListAdapter.ItemViewHolder(layout);
    return holder;
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {

    String item = items.get(position);
    holder.textView.setText(item);
    // A fresh listener is set on each bind, and onClick needs it to be non-null before it reacts
    // and uses it to reach this adapter.
    holder.selectListener = new AdapterSelectListener(this);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  // Links a holder's clicks back to the adapter that bound it.
  static class AdapterSelectListener implements ItemViewHolder.ItemSelectListener {
    final StringListAdapter adapter;

    AdapterSelectListener(StringListAdapter adapter) {
      this.adapter = adapter;
    }
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public ItemSelectListener selectListener;
    public CustomTextView textView;

    public ItemViewHolder(View itemView) {
      super(itemView);
      // The item layout's root must be a RelativeLayout, or this cast throws.
      textView = (CustomTextView) ((RelativeLayout)itemView).findViewById(ViewIds.string_list_dialog_textview);
      itemView.setOnClickListener(this);
    }

    public interface ItemSelectListener {
    }

    @Override
    public void onClick(View view) {
      if (selectListener != null) {
        int position = getAdapterPosition();
        StringListAdapter parent = ((AdapterSelectListener) selectListener).adapter;
        DialogAction listener = parent.listener;
        String item = parent.items.get(position);
        // Throws ClassCastException unless the adapter was built with a PickerHost as its
        // listener.
        PickerHost host = (PickerHost) listener;
        // Items 0 and 2 pick from the gallery, the others use the camera.
        if (position != 0 && position != 2) {
          // The row position becomes the choice's index, so tapping the second row reports CAPTURE
          // with index 1.
          CameraChoice cameraChoice = new CameraChoice(host, position);
          // The choice is registered on the activity before the check runs, so it is in place when
          // a permission request goes out.
          androidx.fragment.app.FragmentActivity activity = host.activity;
          ((BaseActivity) activity).permissionCallback = cameraChoice;
          cameraChoice.onContext(activity);
        } else {
          GalleryChoice galleryChoice = new GalleryChoice(host, position);
          androidx.fragment.app.FragmentActivity activity = host.activity;
          ((BaseActivity) activity).permissionCallback = galleryChoice;
          galleryChoice.onContext(activity);
        }
        // The dialog is dismissed at once, whether the source was reported or permissions are
        // still being asked for.
        parent.dialog.dismiss();
      }
    }
  }
}
