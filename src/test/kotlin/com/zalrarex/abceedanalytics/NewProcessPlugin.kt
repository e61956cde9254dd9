package com.zalrarex.abceedanalytics

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test runs in a new process: before Robolectric makes the test's application, the last test's pending
 * background coroutine timers end with its process, as its main looper's work does. Else a screen it left open (a news
 * article's study-time patrol, every 10 s) would write into the next test's device store, which the app's static
 * default Realm configuration names by then. Registered in META-INF/services.
 */
class NewProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // kotlinx.coroutines' timer thread is internal to the library; its own tests drop its queue this way.
        Class.forName("kotlinx.coroutines.DefaultExecutor").run {
            getMethod("shutdownForTests", Long::class.java).invoke(getField("INSTANCE").get(null), 1_000L)
        }
    }
}
