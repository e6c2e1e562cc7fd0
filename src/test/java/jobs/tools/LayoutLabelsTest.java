package jobs.tools;

import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.drarivia.ebuc.rendarel.ProviderProfileActivity;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.R;
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import app.notification.SignatureHandler;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Layouts match their code: a caregiver's profile rows and contact buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LayoutLabelsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aCaregiversProfileShowsLabelledRowsAndNoContactButtonsWithoutABooking() throws Exception {
        Harness.signInWithProfile();
        // The push names its handler by "signatureOfHandler" and carries a job id and the provider
        // id that the profile screen loads.
        JSONObject push = new JSONObject().put("signatureOfHandler", "showProviderProfile").put("jobId", 7702).put("providerId", 9001);
        new SignatureHandler(null).handle(BaseApplication.instance, push);
        // The handler starts the profile screen from the application context, so the intent is
        // taken from the application's shadow.
        Intent profile = shadowOf(BaseApplication.instance).getNextStartedActivity();
        ProviderProfileActivity screen = Robolectric.buildActivity(ProviderProfileActivity.class, profile).setup().get();
        TextView name = screen.findViewById(R.id.provider_name);
        assertTrue(waitFor(() -> "Grace Kim".equals(name.getText().toString())));
        View smoke = screen.findViewById(R.id.smoke_layout);
        assertTrue(smoke.isShown());
        // The first child of the smoking row is expected to hold its label text.
        assertEquals("Non-smoker", ((TextView) ((ViewGroup) smoke).getChildAt(0)).getText().toString());
        assertFalse(screen.findViewById(R.id.provider_profile_schedule_cta).isShown()); // the profile is bound with no booking
    }
}
