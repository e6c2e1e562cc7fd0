/*
 * Holds state for a two-finger rotation gesture and reports rotation through OnRotationListener.
 * angleBetween gives the angle of the line from the second point to the first, in degrees from 0
 * up to 360. As a side effect it stores the two points' midpoint in midPoint.
 */
package app.resources3;

import android.graphics.PointF;
import android.util.Log;

public class RotationGestureDetector {
    public interface OnRotationListener {
        void onRotate(float deltaAngle);
    }
    /**
     * For example, points (0,0) and (1,1) give atan2(-1, -1) = -135 degrees, which is normalized
     * to 225.
     */
    public final float angleBetween(float x1, float y1, float x2, float y2) {
        float angle = (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
        midPoint.x = (x1 + x2) / 2;
        midPoint.y = (y1 + y2) / 2;

        if (angle < 0) {
            angle += 360;
        }
        Log.v("RotationGesture "," "+"angle = "+angle);
        return angle;
    }
    public PointF midPoint;
    public RotationGestureDetector.OnRotationListener listener;
    public float startX,startY;
    public float lastAngle, angleDelta;
    public int pointerId1;
    public int pointerId2;
    public RotationGestureDetector(RotationGestureDetector.OnRotationListener listner) {
        midPoint = new PointF();
        listener = listner;
        // -1 marks that no pointer is being tracked yet.
        pointerId1 = -1;
        pointerId2 = -1;
    }

}
