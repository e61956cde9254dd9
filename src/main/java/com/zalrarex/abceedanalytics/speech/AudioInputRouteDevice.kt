/*
 * Identifies an input device; isScoTransport makes the controller require a transport observer.
 */
package com.zalrarex.abceedanalytics.speech

data class AudioInputRouteDevice(
    val id: Int,
    val isBluetoothCapture: Boolean,
    val isScoTransport: Boolean = false,
)
