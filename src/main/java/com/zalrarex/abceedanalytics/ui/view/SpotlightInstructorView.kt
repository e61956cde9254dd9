/*
 * Anchors a Spotlight target on targetView and passes the instructor's view, with that target, to
 * satelliteFor. The instructor becomes the overlay only when it is a ViewGroup.
 */
package com.zalrarex.abceedanalytics.ui.view

import com.takusemba.spotlight.Target
import android.view.View
import android.view.ViewGroup

import com.zalrarex.abceedanalytics.utils.extension.satelliteFor

inline fun Target.Builder.setInstructor(targetView: View, instructorView: SpotlightSatelliteInstructor) : Target.Builder {
    instructorView.instructorView.satelliteFor(targetView)
    setAnchor(targetView)
    if (instructorView is ViewGroup) {
        setOverlay(instructorView)
    }
    return this
}
