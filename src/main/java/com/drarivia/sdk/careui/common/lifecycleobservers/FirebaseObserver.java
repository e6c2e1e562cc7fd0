package com.drarivia.sdk.careui.common.lifecycleobservers;

import app.remoteconfig.FetchCompleteListener;
import app.remoteconfig.FetchFailureListener;
import app.remoteconfig.FetchSuccessListener;
import app.remoteconfig.RemoteConfigManager;

import f.i.a.d.q.e0_2;
import f.i.a.d.q.h;
import f.i.a.d.q.j;

import u.q.g;
import u.q.k;
import u.q.l;
import u.q.t_2;

/**
 * Fetches Firebase Remote Config when an observed owner is created
 */

public final class FirebaseObserver implements k {

    /**
     * Sync Remote Config
     *
     * @param owner lifecycle owner
     */
    @t_2(g.a.ON_CREATE)
    public void onCreate(l owner) {
        y.q.c.g.e(owner, "owner");
        // Each ON_CREATE starts its own fetch; the cache age below limits how fresh a repeated
        // fetch must be.
        RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
        // No cache in developer mode, otherwise one hour
        h<Void> fetchTask = remoteConfig.remoteConfig.fetch(remoteConfig.remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled() ? 0 : 3600);
        FetchCompleteListener fetchCompleteListener = new FetchCompleteListener(remoteConfig);
        // The cast assumes fetch returns an e0_2; any other h subtype throws ClassCastException
        // here.
        e0_2<Void> task = (e0_2<Void>) fetchTask;
        // Complete, success and failure listeners are added separately, all on j.a and all holding
        // the same manager.
        task.b(j.a, fetchCompleteListener);
        FetchSuccessListener fetchSuccessListener = new FetchSuccessListener(remoteConfig);
        task.d(j.a, fetchSuccessListener);
        FetchFailureListener fetchFailureListener = new FetchFailureListener(remoteConfig);
        task.c(j.a, fetchFailureListener);
    }

}
