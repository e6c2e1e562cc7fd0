/*
 * Shows a scrollable wheel of strings with a title and a Done button, and passes the highlighted
 * string to the callback when Done is pressed. show() sets title, items and callback directly on a
 * new instance before showing it. The selection starts at the first item and follows every wheel
 * change. Colors are built in onCreateView so that onViewCreated can apply them.
 */
package app.rendarel.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.drarivia.sdk.careui.rendaRel.ui.WheelView;

import app.rendarel.R;
import app.resources.BaseApplication;
import app.resources.ui.theme.PickerColors;

import java.util.List;

public class WheelPickerDialog extends DialogFragment {

    /**
     * Held in fields rather than arguments, so they are set only on instances created by show().
     */
    public String title, selected;
    public List<String> items;
    public PickerColors colors;

    public ItemSelectionListener callback;

    public static DialogFragment show(FragmentActivity activity, String title, List<String> items, ItemSelectionListener callback){
        WheelPickerDialog dialog = new WheelPickerDialog();
        dialog.title = title;
        dialog.items = items;
        dialog.callback = callback;
        dialog.show(activity.getSupportFragmentManager(), "TAG");
        return dialog;
    }

    public interface ItemSelectionListener{
        public void onSelected(String selection);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        colors = new PickerColors("#ff8779", "#0288ce",
                BaseApplication.instance.getApplicationContext().getResources().getColor(app.resources.R.color.primary_dark),
                BaseApplication.instance.getApplicationContext().getResources().getColor(app.resources.R.color.primary_dark));
        return inflater.inflate(R.layout.custom_picker, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialogs);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An instance recreated without show(), as when the framework restores it, has null items
        // and closes at once.
        if (items == null) {
            dismiss();
            return;
        }
        WheelView wheelView = view.findViewById(R.id.picker_view);
        wheelView.setItems(items);
        wheelView.setSelectedColor(colors.selectedColor);
        wheelView.setDrawableColor(colors.drawableColor);
        // items must be non-empty, because the first entry is the default; pressing Done without
        // scrolling returns it.
        selected = items.get(0);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String item) {
                selected = item;
            }
        });

        TextView titleView = view.findViewById(R.id.title);
        titleView.setTextColor(colors.titleColor);
        titleView.setText(title);

        Button done = view.findViewById(R.id.done);
        done.setBackgroundColor(colors.buttonColor);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback, Done simply closes the dialog.
                if(callback != null)
                    callback.onSelected(selected);

                dismiss();
            }
        });
    }
}
