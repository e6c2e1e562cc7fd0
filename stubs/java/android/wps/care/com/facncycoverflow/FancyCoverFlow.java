package android.wps.care.com.facncycoverflow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Stand-in for the FancyCoverFlow widget (an outside library no registry serves): a Gallery that
 * keeps the cover-flow settings AddChildFragment makes. Unselected items are drawn with
 * Gallery's own alpha; saturation, scale, rotation and gravity are only kept.
 */
@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {
    public float unselectedSaturation;
    public float unselectedScale;
    public int maxRotation;
    public float scaleDownGravity;
    public int actionDistance;

    public FancyCoverFlow(Context context) {
        super(context);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnselectedSaturation(float saturation) {
        this.unselectedSaturation = saturation;
    }

    public void setUnselectedScale(float scale) {
        this.unselectedScale = scale;
    }

    public void setMaxRotation(int maxRotation) {
        this.maxRotation = maxRotation;
    }

    public void setScaleDownGravity(float gravity) {
        this.scaleDownGravity = gravity;
    }

    public void setActionDistance(int distance) {
        this.actionDistance = distance;
    }
}
