/*
 * Fullscreen dialog frame that subclasses fill with their own content. onCreate fixes the layout,
 * style and theme in config; onCreateView inflates that layout, puts the createChildView result
 * into the child_view frame, and wires cancel to dismiss and done to onDonePressed.
 */
package app.addchild;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.drarivia.patternlib.CustomTextView;

import androidx.fragment.app.DialogFragment;
import app.update.Styles;

public abstract class BaseTimePickerDialog extends DialogFragment {
  // red: layout to inflate, green/blue: dialog style and theme
  public Styles.RgbColor config;

  public void onCreate(Bundle savedInstanceState) {
    // config is set before setStyle below reads its green and blue values, giving style 1 with the
    // no-title fullscreen theme.
    this.config = new Styles.RgbColor(LayoutResources.rendarel_dialog_view, 1, android.R.style.Theme_NoTitleBar_Fullscreen);
    super.onCreate(savedInstanceState);
    setStyle(this.config.green, this.config.blue);
  }

  /**
   * Reaches the button through getView, so call this only after onCreateView has returned a view.
   */
  public void setDoneEnabled(boolean enabled) {
    ((CustomTextView) getView().findViewById(ResourceIds.done_button)).setEnabled(enabled);
  }

  public abstract View createChildView(LayoutInflater inflater, ViewGroup container);

  public abstract void onDonePressed();

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(this.config.red, container);
    View childView = createChildView(inflater, container);
    // A null child leaves the frame empty, but cancel and done are still wired.
    if (childView != null) {
      ((FrameLayout) rootView.findViewById(ResourceIds.child_view)).addView(childView);
    }

    rootView.findViewById(ResourceIds.cancel).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        BaseTimePickerDialog.this.dismiss();
      }
    });
    rootView.findViewById(ResourceIds.done_button).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        BaseTimePickerDialog.this.onDonePressed();
      }
    });
    return rootView;
  }
}
