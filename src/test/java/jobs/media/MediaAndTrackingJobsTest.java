package jobs.media;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.signIn;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.app.Activity;
import android.app.NotificationManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarivia.common.media.photoselect.PinchableImageView;
import com.drarivia.ebuc.pairity.ui.InHomeAdditionalDetailsActivity;

import com.drarivia.ebuc.rendarel.BookingListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.R;
import app.account.AuthManager;
import app.account.TokenLoginCallback;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.account.RendaRelManager;
import app.gallery.camera.ImageCropActivity;
import app.image.viewer.MultiLineEditDialog;
import app.video.add.AddVideoActivity;
import app.video.add.MlWarningDialog;
import app.video.add.PhotoViewHost;
import app.video.add.ScalePhotoActivity;
import app.video.add.ViewVideoActivity;

import jobs.startup.StandInApp;
import app.imagefeatures.BookingLocationClient;
import app.imagefeatures.BookingLocationRegistry;
import f.a.a.s.booking.Booking;
import f.a.a.s.booking.BookingActionHandler;
import f.a.a.s.booking.BookingManager;
import standin.StandInServer;

/** The profile video, provider on-the-way tracking, photos, the embedded player, text dialog and image page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MediaAndTrackingJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The seed caregiver signed in, on a device with a back camera, mounted storage and the permissions the recorder asks for. */
    private static void caregiverWithCamera() throws Exception {
        jobs.startup.Harness.signIn("grace.kim@caregivers.example", "Grace-care-7");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The seed caregiver records her profile video: let go before ten seconds, the recorder offers no Done; held past
     * ten, Done opens the review, whose Save uploads the file to the chosen server, which keeps it and the video notice. */
    @Test
    public void caregiverRecordsReviewsAndUploadsHerVideo() throws Exception {
        caregiverWithCamera();
        ActivityController<AddVideoActivity> add = Robolectric.buildActivity(AddVideoActivity.class).setup();
        add.get().findViewById(R.id.addVideoCTA).performClick();
        Intent recorderIntent = shadowOf(add.get()).getNextStartedActivity();
        add.pause().stop();
        ActivityController<PhotoViewHost> recorder = Robolectric.buildActivity(PhotoViewHost.class, recorderIntent).setup();
        PhotoViewHost host = recorder.get();
        // the preview's surface (Robolectric draws no TextureView)
        TextureView preview = host.camera2Fragment.textureView;
        preview.setSurfaceTexture(new SurfaceTexture(0));
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(preview.getSurfaceTexture(), 720, 1280);
        assertTrue(waitFor(() -> host.camera2Fragment.captureSession != null));
        View record = host.findViewById(R.id.video_record_button);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(waitFor(() -> host.camera2Fragment.isRecording));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.GONE, host.findViewById(R.id.completeCTA).getVisibility());
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, host.findViewById(R.id.completeCTA).getVisibility());
        byte[] recorded = new byte[48_000]; // what the camera writes (Robolectric's MediaRecorder writes nothing)
        Arrays.fill(recorded, (byte) 7);
        Files.write(host.camera2Fragment.videoFile.toPath(), recorded);
        host.findViewById(R.id.completeCTA).performClick();

        Intent reviewIntent = shadowOf(host).getNextStartedActivity();
        recorder.pause().stop();
        ActivityController<ViewVideoActivity> review = Robolectric.buildActivity(ViewVideoActivity.class, reviewIntent).setup();
        review.get().findViewById(R.id.saveVideoCTA).performClick();
        // the toast queue polls with no pause while its "uploading" toast shows, and Robolectric's clock stands still
        // meanwhile: run the main looper one task at a time until the review closes, which takes the toast off screen
        for (int i = 0; i < 400 && !review.get().isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(review.get().isFinishing());
        review.pause().stop().destroy();
        shadowOf(host).receiveResult(reviewIntent, Activity.RESULT_OK, null);
        assertTrue(host.isFinishing());
        recorder.destroy();

        NotificationManager notes = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> !shadowOf(notes).getAllNotifications().isEmpty()));
        assertEquals(add.get().getString(R.string.video_upload_success_msg),
                shadowOf(shadowOf(notes).getAllNotifications().get(0)).getContentText().toString());
        assertArrayEquals(recorded, StandInServer.s3Objects.get("member-videos/videos/4201/appAndroidVideo.mp4"));
        assertEquals("videos/4201/appAndroidVideo.mp4", StandInServer.data().getJSONArray("videos").getJSONObject(0).getString("key"));
    }

    /** Once the caregiver has pressed record, the recorder's tip stays away when she opens the recorder again. */
    @Test
    public void recorderTipStaysAwayOncePressed() throws Exception {
        caregiverWithCamera();

        ActivityController<PhotoViewHost> first = Robolectric.buildActivity(PhotoViewHost.class).setup();
        assertEquals(View.VISIBLE, first.get().findViewById(R.id.toolTip).getVisibility());
        View record = first.get().findViewById(R.id.video_record_button);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.GONE, first.get().findViewById(R.id.toolTip).getVisibility());
        first.pause().stop().destroy();

        PhotoViewHost again = Robolectric.buildActivity(PhotoViewHost.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.toolTip).getVisibility());
    }

    /** "I'm on my way" tells the server, then each fix of the device's GPS updates the eta until the provider arrives. */
    @Test
    public void onMyWayTracksTheProviderUntilArrival() throws Exception {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        BookingLocationClient client = onTheWay(gps);
        assertTrue(received("POST booking/providerBeganTravelingToJob"));
        assertTrue(waitFor(() -> received("POST booking/providerUpdateTravelingToJob")));
        shadowOf(gps).simulateLocation(fix(42.1031, -72.5905, 122_000)); // at the door
        assertTrue(waitFor(() -> !BookingLocationRegistry.getInstance().clients.containsKey(7701L)));
        assertTrue(client.stopped);
        assertFalse(shadowOf(gps).getLocationUpdateListeners().contains(client));
    }

    /** A later fix on the way is sent at once with its own position, not left to the first fix's 3-minute repeat. */
    @Test
    public void onMyWaySendsEachLaterFix() throws Exception {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        onTheWay(gps);
        shadowOf(gps).simulateLocation(fix(42.1150, -72.5950, 122_000)); // some 1.4 km to go
        assertTrue(waitFor(() -> sentLatitude("42.115")));
    }

    /** "I'm on my way" tapped for booking 7701 in Chicopee, some 5 km from the family, and the next fix on the way
     * sent; returns the booking's tracker. */
    private static BookingLocationClient onTheWay(LocationManager gps) throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(BookingListActivity.class).setup();
        shadowOf(gps).simulateLocation(fix(42.1487, -72.6079, 0));
        Booking booking = new Booking(new JSONObject().put("id", 7701).put("type", "JOB").put("status", "CONFIRMED")
                .put("subStatus", "STARTING_SOON").put("startDate", "2027-01-12").put("startTime", "08:00")
                .put("address", new JSONObject().put("addressLine1", "12 Elm Street").put("city", "Springfield").put("state", "MA").put("zip", "01101")));
        new BookingActionHandler(BookingManager.getInstance(), booking).onOptionSelected(1);
        assertTrue(waitFor(() -> BookingLocationRegistry.getInstance().clients.containsKey(7701L)));
        BookingLocationClient client = BookingLocationRegistry.getInstance().clients.get(7701L);
        // Google's geocoder is out of reach here: the family's coordinates as it gives them (the stand-in's places table)
        client.booking.address.extraFee = 42.1029;
        client.booking.address.extraRate = -72.5907;
        shadowOf(gps).simulateLocation(fix(42.1300, -72.6000, 61_000));
        assertTrue(waitFor(() -> client.delayedUpdate != null && !client.etaRequestInFlight));
        return client;
    }

    private static boolean sentLatitude(String latitude) {
        synchronized (StandInServer.received) {
            return StandInServer.received.stream().anyMatch(c -> c.toString().equals("POST booking/providerUpdateTravelingToJob")
                    && latitude.equals(c.params.get("latitude")));
        }
    }

    /** The photo editor turns the photo with its rotator and saves it; no face is found on this host, and the warning's link keeps the photo. */
    @Test
    public void photoEditorRotatesSavesAndChecksForAFace() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(400, 400, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ScalePhotoActivity editor = Robolectric.buildActivity(ScalePhotoActivity.class, new Intent().putExtra("ImagePath", photo.getPath())).setup().get();
        ((SeekBar) editor.findViewById(R.id.photoRotator)).setProgress(90);
        assertEquals(90f, ((PinchableImageView) editor.findViewById(R.id.photoView)).getRotationAngle(), 0.01f);
        editor.findViewById(R.id.photoFooterCTA).performClick();
        ShadowLooper.idleMainLooper();
        File saved = new File(editor.getCacheDir(), "newImage.jpg");
        assertTrue(saved.length() > 0);
        MlWarningDialog warning = (MlWarningDialog) editor.getSupportFragmentManager().findFragmentByTag("MLWarning");
        warning.getDialog().findViewById(R.id.linkCTA).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(saved.getPath(), shadowOf(editor).getResultIntent().getStringExtra("ImagePath"));
    }

    /** The photo editor and the crop screen close when they are given no photo to read. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoScreensCloseWithoutAReadablePhoto() {
        assertTrue(Robolectric.buildActivity(ScalePhotoActivity.class, new Intent()).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(ImageCropActivity.class, new Intent()).setup().get().isFinishing());
    }

    /** The in-home notes screen edits a note in the multi-line dialog, and Done puts it on the screen and in the draft. */
    @Test
    public void multiLineDialogEditsTheInHomeNote() {
        InHomeAdditionalDetailsActivity notes = Robolectric.buildActivity(InHomeAdditionalDetailsActivity.class).setup().get();
        notes.findViewById(R.id.about_child_content).performClick();
        ShadowLooper.idleMainLooper();
        MultiLineEditDialog dialog = null;
        for (Fragment f : notes.getSupportFragmentManager().getFragments()) if (f instanceof MultiLineEditDialog) dialog = (MultiLineEditDialog) f;
        ((EditText) dialog.getView().findViewById(R.id.multiline_edittext)).setText("Peanut allergy");
        dialog.getView().findViewById(R.id.done).performClick();
        assertEquals("Peanut allergy", ((TextView) notes.findViewById(R.id.about_child_content)).getText().toString());
        assertEquals("Peanut allergy", RendaRelManager.getInstance().getDraft().additionalComment);
    }

    private static Location fix(double lat, double lng, long later) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis() + later);
        l.setElapsedRealtimeNanos((SystemClock.elapsedRealtime() + later) * 1_000_000L);
        return l;
    }
}
