/*
 * Application subclass that wires the app together at startup. onCreate stores this object as the
 * shared instance, sets up the component holder, the network component and a default notification
 * router, then calls the base onCreate and starts analytics. initServices registers push, booking,
 * account and session handlers, loads profile data, drops one push handler, starts the session
 * manager and sets initialized last.
 */
package com.drarivia.wps;

import app.mobile.main.account.AccountManager;
import app.account.RendaRelManager;
import app.rendarel.flow.HandlerRegistry;
import app.caregiver.AnalyticsUtils;
import app.auth.interceptor.ApplicationHolder;
import app.network.CoreConfigHolder;
import app.network.NetworkComponent;
import app.notification.DefaultNotificationRouter;
import app.push2.PushDispatcher;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;

import com.drarivia.ebuc.rendarel.BookingListActivity;

public class WpsApplication extends BaseApplication {

  /**
   * Becomes true only after initServices has run every step without throwing.
   */
  public boolean initialized = false;

  public static WpsApplication getInstance() {
    // Returns whatever BaseApplication.instance holds, so it gives this object only after onCreate
    // has stored it.
    return (WpsApplication) BaseApplication.instance;
  }

  @Override
  public void initServices() {
  /*
   * ebuc initialization
   */
    PushDispatcher.getInstance().register();

    BookingListActivity.subscribeToBookingEvents();

  /*
   * account initialization
   */
    AccountManager.registerTasks();
    // The push and deep-link routes, as the base initServices registers them.
    if (getSession() != null) {
      getSession().registerHandlers();
    }
    RendaRelManager.loadBucProfile();
    RendaRelManager.loadBucCommunicationFlag();
    RendaRelManager.loadBucFeatures();
    PushDispatcher.HandlerEntry entry = PushDispatcher.getInstance().findHandler("minRequirements");
    PushDispatcher.getInstance().removeHandler(entry.handler);
    if(getSessionManager() != null)
      getSessionManager().start();

    initialized = true;
  }

  @Override
  public void onCreate() {

    // Set first, so getInstance already returns this object while the network component and the
    // base onCreate run.
    BaseApplication.instance = this;
    ComponentHolder.initialize(new HandlerRegistry());

    // Build the network component from the core config
    ApplicationHolder coreConfig = new ApplicationHolder(this);
    NetworkComponent.ComponentArgs builder = new NetworkComponent.ComponentArgs();
    builder.appComponent = new CoreConfigHolder(coreConfig);
    NetworkComponent networkComponent = new NetworkComponent(builder);
    app.network.ComponentHolder.component = networkComponent;

    initNotificationRouter();
    super.onCreate();

    AnalyticsUtils.initTrackerWithId(R.xml.analytics_release);
  }

  public void initNotificationRouter() {
    // A router already held in session is kept; a DefaultNotificationRouter is created only when
    // none is set.
    if (session == null) {
      session = new DefaultNotificationRouter();
    }
  }
}
