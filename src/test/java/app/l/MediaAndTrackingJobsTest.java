package app.l;

import static app.b.Harness.received;
import static app.b.Harness.signIn;
import static app.b.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.app.Activity;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.R;
import app.account.RendaRelManager;
import app.image.viewer.MultiLineEditDialog;
import app.video.add.MlWarningDialog;
import app.video.add.ScalePhotoActivity;

import app.b.StandInApp;
import app.imagefeatures.BookingLocationClient;
import app.imagefeatures.BookingLocationRegistry;
import f.a.a.s.booking.Booking;
import f.a.a.s.booking.BookingActionHandler;
import f.a.a.s.booking.BookingManager;
import standin.StandInServer;

/** Part L jobs: provider on-the-way tracking, photos, the embedded player, text dialog and image page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MediaAndTrackingJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** L7: "I'm on my way" tells the server, then each fix of the device's GPS updates the eta until the provider arrives. */
    @Test
    public void onMyWayTracksTheProviderUntilArrival() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(BookingListActivity.class).setup();
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).simulateLocation(fix(42.1487, -72.6079, 0)); // Chicopee, some 5 km from the family
        Booking booking = new Booking(new JSONObject().put("id", 7701).put("type", "JOB").put("status", "CONFIRMED")
                .put("subStatus", "STARTING_SOON").put("startDate", "2027-01-12").put("startTime", "08:00")
                .put("address", new JSONObject().put("addressLine1", "12 Elm Street").put("city", "Springfield").put("state", "MA").put("zip", "01101")));
        new BookingActionHandler(BookingManager.getInstance(), booking).onOptionSelected(1);
        assertTrue(waitFor(() -> received("POST booking/providerBeganTravelingToJob")));
        assertTrue(waitFor(() -> BookingLocationRegistry.getInstance().clients.containsKey(7701L)));
        BookingLocationClient client = BookingLocationRegistry.getInstance().clients.get(7701L);
        // Google's geocoder is out of reach here: the family's coordinates as it gives them (the stand-in's places table)
        client.booking.address.extraFee = 42.1029;
        client.booking.address.extraRate = -72.5907;
        shadowOf(gps).simulateLocation(fix(42.1300, -72.6000, 61_000));
        assertTrue(waitFor(() -> received("POST booking/providerUpdateTravelingToJob")));
        assertTrue(waitFor(() -> client.delayedUpdate != null && !client.etaRequestInFlight));
        shadowOf(gps).simulateLocation(fix(42.1031, -72.5905, 122_000)); // at the door
        assertTrue(waitFor(() -> !BookingLocationRegistry.getInstance().clients.containsKey(7701L)));
        assertTrue(client.stopped);
        assertFalse(shadowOf(gps).getLocationUpdateListeners().contains(client));
    }

    /** L4: the photo editor turns the photo with its rotator and saves it; no face is found on this host, and the warning's link keeps the photo. */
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

    /** L6: the in-home notes screen edits a note in the multi-line dialog, and Done puts it on the screen and in the draft. */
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
