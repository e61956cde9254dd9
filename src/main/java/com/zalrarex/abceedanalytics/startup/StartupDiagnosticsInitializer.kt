package com.zalrarex.abceedanalytics.startup

import android.content.Context
import androidx.startup.Initializer

/**
 * androidx.startup initializer that records a startup marker in [StartupAnrDiagnostics].
 */
class StartupDiagnosticsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        StartupAnrDiagnostics.mark("androidx_startup_initializer_create")
    }

    /**
     * No other initializers have to run before this marker is recorded.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
