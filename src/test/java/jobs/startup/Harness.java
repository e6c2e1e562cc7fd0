package jobs.startup;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import app.account.AuthManager;
import app.account.RendaRelManager;
import app.account.TokenLoginCallback;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Waiting on the app's background calls, and the seed member's sign-in through the app's own login. */
public final class Harness {
    public static final String EMAIL = "dana.reyes@northwind.example.com";
    public static final String PASSWORD = "Sunny-day-42";

    private Harness() {
    }

    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
    }

    /** The app's start run again, as a new process runs it: what the app stored (its session) is kept. */
    public static void restart() {
        org.robolectric.RuntimeEnvironment.getApplication().onCreate();
    }

    /** The last screen the app started since the last call (null if none); the others are passed over. */
    public static String lastStarted() {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.Intent last = app.getNextStartedActivity(); // the most recent
        while (app.getNextStartedActivity() != null) ;
        return last == null ? null : last.getComponent().getClassName();
    }

    /** Whether the stand-in server received this call ("METHOD path"). */
    public static boolean received(String call) {
        synchronized (StandInServer.received) {
            return StandInServer.received.stream().anyMatch(c -> c.toString().equals(call));
        }
    }

    public static void signIn() throws InterruptedException {
        signIn(EMAIL, PASSWORD);
    }

    /** Signs this member in through the app's own login (the seed caregiver: grace.kim@caregivers.example, Grace-care-7). */
    public static void signIn(String email, String password) throws InterruptedException {
        final ResultCode[] result = new ResultCode[1];
        final String[] why = new String[1];
        ApiRequest request = new ApiRequest("auth/visitor/login", 0);
        request.addParam("username", email);
        request.addParam("password", password);
        request.sendWithListener(BaseApplication.getBackgroundScope(), new TokenLoginCallback(AuthManager.getInstance(), email,
                BaseApplication.getBackgroundScope(), (code, message) -> { why[0] = message; result[0] = code; }));
        waitFor(() -> result[0] != null);
        if (result[0] != ResultCode.OK) throw new AssertionError("sign-in: " + result[0] + " " + why[0]);
    }

    /** {@link #signIn()}, then the member's backup-care profile loaded afresh from the server. */
    public static void signInWithProfile() throws InterruptedException {
        signIn();
        RendaRelManager.getInstance().reset();
        RendaRelManager.fetchProfile(BaseApplication.getBackgroundScope(), (profile, code, key) -> { });
        if (!waitFor(() -> RendaRelManager.getInstance().memberProfile != null)) throw new AssertionError("profile not loaded");
    }
}
