/*
 * Adapts an AudioRecord to AudioInputCaptureRoute so a caller can choose or clear its preferred
 * input device, read where it is routed and follow routing changes. Calls that reach a released
 * recorder are logged or reported as null or false. Adding a listener is the exception: it
 * rethrows.
 */
package com.zalrarex.abceedanalytics.speech

import com.zalrarex.abceedanalytics.utils.extension.logWarn
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioRecord

class AudioRecordCaptureRoute(
    private val recorder: AudioRecord,
    private val audioManager: AudioManager,
) : AudioInputCaptureRoute {
    private var listener: AudioRecord.OnRoutingChangedListener? = null

    override fun applyPreferredDevice(device: AudioInputRouteDevice): Boolean {
        // Reuses the recorder's current routed device when its id already matches, and otherwise
        // searches the system's input devices; an id found in neither place yields false.
        val routedDevice = recorder.routedDevice?.takeIf { it.id == device.id }
            ?: findInputDevice(device.id)
            ?: return false

        // Returns the platform's result from setPreferredDevice; a rejected device is logged and
        // counts as not applied.
        return try {
            recorder.setPreferredDevice(routedDevice)
        } catch (_: IllegalArgumentException) {
            logWarn("audio route: setPreferredDevice rejected")
            false
        }
    }

    override fun clearPreferredDevice() {
        try {
            recorder.setPreferredDevice(null)
        } catch (_: IllegalStateException) {
            logWarn("audio route: clearPreferredDevice on released recorder")
        }
    }

    /**
     * Null when nothing is routed or the recorder is released.
     */
    override fun routedDeviceId(): Int? {
        return try {
            recorder.routedDevice?.id
        } catch (_: IllegalStateException) {
            null
        }
    }

    override fun setRoutingChangedListener(onChanged: (() -> Unit)?) {
        if (onChanged == null) {
            try {
                listener?.let(recorder::removeOnRoutingChangedListener)
            } catch (_: IllegalStateException) {
                logWarn("audio route: routing listener remove on released recorder")
            }
            listener = null
            return
        }

        val routingListener = AudioRecord.OnRoutingChangedListener { onChanged() }
        listener = routingListener
        try {
            recorder.addOnRoutingChangedListener(routingListener, null)
        } catch (e: IllegalStateException) {
            // Forgets the listener before rethrowing, so a later call with null does not try to
            // remove a listener that was never added.
            listener = null
            throw e
        }
    }

    private fun findInputDevice(id: Int): AudioDeviceInfo? {
        return audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS).firstOrNull { it.id == id }
    }
}
