package app.push

import android.app.Application
import app.R
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig

/**
 * Sets up Iterable push and in-app messages once per process.
 */
object IterablePushSetup {
    @JvmField
    var initialized = false

    /** Set once the logged-in user has been signed in to Iterable. */
    @JvmField
    var pendingSetup = false

    @JvmStatic
    fun setUpPushIntegration(application: Application) {
        if (initialized) return
        val config = IterableConfig.Builder()
            .setPushIntegrationName(application.packageName)
            .build()
        IterableApi.initialize(application, application.getString(R.string.iterable_api_key), config)
        initialized = true
    }

    @JvmStatic
    fun showInAppMessagesForScreen(screenName: String?) {
        if (!initialized || screenName == null) return
        val inAppManager = IterableApi.getInstance().inAppManager
        // A message is shown on the screen its custom payload names.
        for (message in inAppManager.messages) {
            if (screenName == message.customPayload?.optString("screen")) {
                inAppManager.showMessage(message)
                return
            }
        }
    }
}
