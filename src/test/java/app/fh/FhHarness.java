package app.fh;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import app.account.AuthManager;
import app.account.TokenLoginCallback;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import standin.StandInServer;

/** Waits on the app's background calls; signs the seed member in through the app's own login. */
final class FhHarness {
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
    }

    static boolean received(String callStart) {
        synchronized (StandInServer.received) {
            return StandInServer.received.stream().anyMatch(c -> c.toString().startsWith(callStart));
        }
    }

    static void signIn() throws InterruptedException {
        final ResultCode[] result = new ResultCode[1];
        BaseApplication.instance.getServerConfig().selectServer("standin"); // this test's server, not the last one
        ApiRequest request = new ApiRequest("auth/visitor/login", 0);
        request.addParam("username", "dana.reyes@northwind.example");
        request.addParam("password", "Sunny-day-42");
        request.sendWithListener(BaseApplication.getBackgroundScope(), new TokenLoginCallback(AuthManager.getInstance(),
                "dana.reyes@northwind.example", BaseApplication.getBackgroundScope(), (code, message) -> result[0] = code));
        waitFor(() -> result[0] != null);
        if (result[0] != ResultCode.OK) throw new AssertionError("sign-in: " + result[0]);
    }
}
