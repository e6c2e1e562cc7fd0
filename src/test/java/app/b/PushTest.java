package app.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.drarivia.ebuc.rendarel.BookingListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.account.UserSession;
import app.push2.PushDispatcher;
import standin.StandInServer;

/** Job 3: a push message is turned into the registered route, behind the sign-in gate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PushTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private Intent push() {
        Intent message = new Intent();
        message.putExtra("showBookingsList", "{\"notificationId\":7}");
        Application app = RuntimeEnvironment.getApplication();
        PushDispatcher.getInstance().dispatch(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void signedOutMemberIsNotRouted() {
        assertNull(push());
    }

    @Test
    public void bookingsListPushOpensTheBookingList() {
        UserSession session = (UserSession) UserSession.getInstance();
        session.authToken = "token-4101";
        session.memberType = "seeker";
        assertEquals(BookingListActivity.class.getName(), push().getComponent().getClassName());
    }
}
