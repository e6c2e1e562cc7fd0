package jobs.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.R;
import jobs.startup.StandInApp;
import app.gallery.camera.CameraRollActivity;
import app.gallery.camera.CapturePhotoActivity;
import app.gallery.camera.PhotoRejectionActivity;
import app.video.add.LivePhotoActivity;
import app.video.add.ScalePhotoActivity;
import standin.StandInServer;

/** The live photo taken with the camera (Robolectric's camera shadow is the device). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CapturePhotoTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private static void backCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    /** The camera roll's camera button opens the live camera; the shutter saves the picture and, with no face found, the rejection screen opens. */
    @Test
    public void shutterTakesThePhotoAndChecksIt() {
        backCamera();
        CameraRollActivity roll = Robolectric.buildActivity(CameraRollActivity.class).setup().get();
        roll.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(roll).getNextStartedActivity();
        assertEquals(CapturePhotoActivity.class.getName(), capture.getComponent().getClassName());
        CapturePhotoActivity camera = Robolectric.buildActivity(CapturePhotoActivity.class, capture).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(camera.getCameraThread().camera);
        // the shadow camera hands the JPEG callback an empty array; Robolectric's legacy bitmaps decode it to a placeholder
        camera.findViewById(R.id.shutter).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(new File(camera.getCacheDir(), "newImage.jpg").length() > 0);
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(PhotoRejectionActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The photo camera roll's camera button opens the older live camera; its shutter saves the picture and opens the photo editor. */
    @Test
    public void cameraRollLiveCameraHandsThePhotoToTheEditor() {
        backCamera();
        CameraRollActivity roll = Robolectric.buildActivity(CameraRollActivity.class, new Intent().putExtra("doNotRunML", true)).setup().get();
        roll.findViewById(R.id.camera).performClick();
        Intent live = shadowOf(roll).getNextStartedActivity();
        assertEquals(LivePhotoActivity.class.getName(), live.getComponent().getClassName());
        LivePhotoActivity camera = Robolectric.buildActivity(LivePhotoActivity.class, live).setup().get();
        ShadowLooper.idleMainLooper();
        camera.findViewById(R.id.shutter).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(ScalePhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new File(camera.getCacheDir(), "newImage.jpg").getPath(), next.getStringExtra("ImagePath"));
    }
}
