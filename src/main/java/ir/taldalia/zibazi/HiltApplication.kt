/*
 * Hilt-enabled Android application class that reports app-start timing to Sentry around its
 * creation.
 */
package ir.taldalia.zibazi

import dagger.hilt.android.HiltAndroidApp
import io.sentry.android.core.performance.AppStartMetrics

@HiltAndroidApp
class HiltApplication : Hilt_HiltApplication() {
    override fun onCreate() {
        // The two marks bracket super.onCreate, so its work falls inside the measured span.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
