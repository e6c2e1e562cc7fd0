package com.drarivia.sdk.careui.common.lifecycleobservers;

import app.remoteconfig.FetchCompleteListener;
import app.remoteconfig.FetchFailureListener;
import app.remoteconfig.FetchSuccessListener;
import app.remoteconfig.RemoteConfigManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Fetches Firebase Remote Config when an observed owner is created
 */

public final class FirebaseObserver implements LifecycleObserver {

    /**
     * Sync Remote Config
     *
     * @param owner lifecycle owner
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        // Each ON_CREATE starts its own fetch; the cache age below limits how fresh a repeated
        // fetch must be.
        RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
        // No cache in developer mode, otherwise one hour
        Task<Void> fetchTask = remoteConfig.remoteConfig.fetch(remoteConfig.remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled() ? 0 : 3600);
        FetchCompleteListener fetchCompleteListener = new FetchCompleteListener(remoteConfig);
        // Complete, success and failure listeners are added separately, all on
        // TaskExecutors.MAIN_THREAD and all holding the same manager.
        fetchTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, fetchCompleteListener);
        FetchSuccessListener fetchSuccessListener = new FetchSuccessListener(remoteConfig);
        fetchTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, fetchSuccessListener);
        FetchFailureListener fetchFailureListener = new FetchFailureListener(remoteConfig);
        fetchTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, fetchFailureListener);
    }

}
