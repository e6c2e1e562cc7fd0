package jobs.startup;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

import com.drarivia.wps.WpsApplication;

import standin.StandInServer;

/** The real application, with the stand-in server chosen in its own debug server list first. */
public class StandInApp extends WpsApplication implements org.robolectric.TestLifecycleApplication {
    @Override
    public void onCreate() {
        try {
            StandInServer.start(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        StandInServer.writeServerSetting(getSharedPreferences("com.drarivia.wps", Context.MODE_PRIVATE));
        // a fresh process each test: the app-wide component (with its server setting), the session, the booking draft, the push handlers
        // and the claim being edited are built anew, and no start is skipped
        app.resources.ComponentHolder.instance = null;
        app.account.UserSession.instance = null;
        app.account.RendaRelManager.instance = null;
        app.push2.PushDispatcher.instance = null;
        app.claims.model.ClaimState.claimId = 0;
        app.resources.BaseApplication.skipStartup = false;
        // Glide's view-tag id may be set only before its first image request, and the app sets it at each start
        com.bumptech.glide.Glide.tearDown();
        try {
            java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // no Google Play services here: its ad-id service cannot be bound (Robolectric answers every bindService as bound
        // and never connects, so the Facebook SDK's install ping would hold an AsyncTask pool thread for good)
        org.robolectric.Shadows.shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        createContentProviders();
        super.onCreate();
    }

    /** Android creates the manifest's content providers at process start, before Application.onCreate; Robolectric only on first use. */
    @SuppressWarnings("unchecked")
    private void createContentProviders() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void beforeTest(java.lang.reflect.Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** The app's server calls still under way end within this test, so that none answers into the next one. */
    @Override
    public void afterTest(java.lang.reflect.Method method) {
        java.util.concurrent.ThreadPoolExecutor calls = (java.util.concurrent.ThreadPoolExecutor) app.http.cache.RequestAsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 400 && (calls.getActiveCount() > 0 || !calls.getQueue().isEmpty()); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
