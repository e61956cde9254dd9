package com.zalrarex.abceedanalytics.ui.view

import E7.Spotlight
import android.view.View
import android.view.ViewGroup

import com.zalrarex.abceedanalytics.utils.extension.satelliteFor

inline fun Spotlight.Builder.setInstructor(targetView: View, instructorView: SpotlightSatelliteInstructor) : Spotlight.Builder {
    instructorView.instructorView.satelliteFor(targetView)
    setAnchor(targetView)
    // Only a ViewGroup instructor becomes the overlay. The anchor is set either way, and the
    // builder is returned for chaining.
    if (instructorView is ViewGroup) {
        setOverlay(instructorView)
    }
    return this
}
