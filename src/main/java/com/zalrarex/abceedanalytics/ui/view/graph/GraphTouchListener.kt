/*
 * Callback given each touch MotionEvent with a nullable, mutable TouchLineData list.
 */
package com.zalrarex.abceedanalytics.ui.view.graph

import android.view.MotionEvent

interface GraphTouchListener {

    fun onTouchChange(event: MotionEvent, lineList: MutableList<TouchLineData>?)
}
