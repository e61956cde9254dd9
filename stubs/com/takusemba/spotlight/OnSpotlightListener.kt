// Stand-in for Spotlight's com.takusemba.spotlight.OnSpotlightListener (Spotlight is not served):
// told when a Spotlight starts and when it has ended.
package com.takusemba.spotlight

interface OnSpotlightListener {
    fun onStarted()

    fun onEnded()
}
