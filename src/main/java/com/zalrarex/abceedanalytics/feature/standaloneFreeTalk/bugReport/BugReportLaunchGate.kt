/*
 * Runs a launch action at most once until the observed lifecycle next resumes, and any later
 * tryLaunch call returns false without running it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class BugReportLaunchGate(lifecycle: Lifecycle) : DefaultLifecycleObserver {
    private var isLaunched = false

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Re-arms the gate each time the owner returns to the resumed state.
     */
    override fun onResume(owner: LifecycleOwner) {
        isLaunched = false
    }

    fun tryLaunch(launch: () -> Unit): Boolean {
        if (isLaunched) return false
        isLaunched = true
        launch()
        return true
    }
}
