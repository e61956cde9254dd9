/*
 * Contract for instructors: instructorView is the view setInstructor passes to satelliteFor.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.view.View

interface SpotlightSatelliteInstructor
{
    val instructorView: View
}
