/*
 * Keeps a list of activities that have been created and not yet destroyed. Create events add an
 * activity and destroy events remove it; the other lifecycle events leave the list unchanged.
 */
package com.zalrarex.abceedanalytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCallback : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    /**
     * Returns the backing list itself, typed as read-only, so callers see later additions and
     * removals.
     */
    val currentActivities: List<Activity> get() = activities

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removes only the first matching entry, and does nothing if the activity was never added.
        activities.remove(activity)
    }
}
