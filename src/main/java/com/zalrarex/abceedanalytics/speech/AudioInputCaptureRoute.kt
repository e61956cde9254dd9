/*
 * Abstracts one recorder's input routing: reading the routed device, setting or clearing a
 * preferred device, and observing routing changes.
 */
package com.zalrarex.abceedanalytics.speech

interface AudioInputCaptureRoute {
    fun routedDeviceId(): Int?

    fun applyPreferredDevice(device: AudioInputRouteDevice): Boolean
    fun clearPreferredDevice()
    fun setRoutingChangedListener(onChanged: (() -> Unit)?)
}
