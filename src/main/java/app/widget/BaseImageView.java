package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view base of the photo editor. initView puts the view back to fitting the whole image,
 * the state the editor measures its base scale from before any pinch or rotation.
 */
public class BaseImageView extends AppCompatImageView {

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {
        setScaleType(ScaleType.FIT_CENTER);
    }
}
