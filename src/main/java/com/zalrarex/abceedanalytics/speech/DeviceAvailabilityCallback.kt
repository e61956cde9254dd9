/*
 * Turns AudioDeviceCallback into a single no-argument listener. Any device addition or removal,
 * input or output, calls onChanged without saying which devices changed.
 */
package com.zalrarex.abceedanalytics.speech

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo

internal class DeviceAvailabilityCallback(
    private val onChanged: () -> Unit
) : AudioDeviceCallback() {
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = onChanged()

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = onChanged()
}
