/*
 * Abstracts the shared audio calls the route controller needs: listing Bluetooth capture devices,
 * claiming and releasing the communication device, and observing transport state and device
 * availability.
 */
package com.zalrarex.abceedanalytics.speech

internal interface AudioInputRouteBridge {
    fun bluetoothCaptureDevices(): List<AudioInputRouteDevice>
    fun selectCommunicationDevice(device: AudioInputRouteDevice): Boolean
    fun releaseCommunicationDevice(): Boolean
    fun setTransportStateListener(onChanged: (() -> Unit)?): Boolean
    fun isCaptureTransportReady(device: AudioInputRouteDevice): Boolean
    fun setDeviceAvailabilityListener(onChanged: (() -> Unit)?)
}
