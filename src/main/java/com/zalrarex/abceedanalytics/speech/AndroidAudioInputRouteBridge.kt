/*
 * Implements the route bridge on top of AudioManager. It lists Bluetooth capture inputs, checks
 * whether their SCO transport is up, and selects or releases the communication device used for
 * voice capture. From API 31 (S), selection goes through setCommunicationDevice under a lease from
 * the ownership object; on release, that object decides whether to clear the device or re-apply
 * another request. Below API 31 the code starts and stops Bluetooth SCO instead, and tracks
 * whether this instance started it. Each of the two listener setters tears down its previous
 * registration and handler thread before it installs a new one, so passing null is how a listener
 * is removed.
 */
package com.zalrarex.abceedanalytics.speech

import com.zalrarex.abceedanalytics.utils.extension.logWarn
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import androidx.core.content.ContextCompat

// Android framework adapter: SDK branching, exception boundaries, callback and receiver lifetime.
class AndroidAudioInputRouteBridge(
    private val context: Context,
    private val audioManager: AudioManager
) : AudioInputRouteBridge {
    /**
     * onSelected and onRelease on this object decide when the communication device is actually set
     * or cleared.
     */
    private val ownership = CommunicationRequestChannels.of(audioManager)
    /**
     * Non-null only on API 31+ after a select that succeeded. It is cleared only when onRelease
     * reports success.
     */
    private var lease: CommunicationDeviceOwnership.RequestLease? = null
    /**
     * Used below API 31. It is true only between a startBluetoothSco that succeeded and a stop
     * that succeeded, so release never stops SCO that this instance did not start.
     */
    private var isScoStartedByUs = false
    private var deviceCallback: AudioDeviceCallback? = null
    private var callbackThread: HandlerThread? = null
    private var transportReceiver: BroadcastReceiver? = null
    private var transportThread: HandlerThread? = null

    override fun setTransportStateListener(onChanged: (() -> Unit)?): Boolean {
        // The result reports whether the old receiver was released. A receiver that was not
        // registered (IllegalArgumentException) counts as released; any other failure counts as
        // not released.
        var released = true
        transportReceiver?.let { receiver ->
            released =
                try {
                    context.unregisterReceiver(receiver)
                    true
                } catch (e: IllegalArgumentException) {
                    logWarn("audio route: SCO transport receiver was not registered")
                    true
                } catch (e: Exception) {
                    logWarn("audio route: unregister SCO transport receiver failed")
                    false
                }
        }
        transportReceiver = null
        // quitSafely lets messages already queued run before the looper stops.
        transportThread?.quitSafely()
        transportThread = null
        if (onChanged == null) return released

        // A daemon thread does not keep the process alive. Broadcasts are delivered on its looper,
        // so onChanged runs off the main thread.
        val thread = HandlerThread("audio-route-transport").apply {
            isDaemon = true
            start()
        }
        transportThread = thread
        val receiver = TransportStateReceiver(onChanged)
        transportReceiver = receiver
        return try {
            // NOT_EXPORTED with no permission means only the system and this app can deliver to
            // the receiver.
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED),
                null,
                Handler(thread.looper),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            // On success the method returns the outcome of releasing the old receiver, so true
            // means both steps succeeded.
            released
        } catch (e: Exception) {
            logWarn("audio route: register SCO transport receiver failed")
            transportReceiver = null
            transportThread = null
            thread.quitSafely()
            false
        }
    }

    /**
     * Reports only classic SCO inputs and, from API 33, BLE headset inputs. The second argument is
     * always true, and the third is true only for classic SCO.
     */
    override fun bluetoothCaptureDevices(): List<AudioInputRouteDevice> {
        val inputs = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
        return buildList {
            for (device in inputs) {
                val isClassicSco = device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO

                val isBluetoothLe =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        device.type == AudioDeviceInfo.TYPE_BLE_HEADSET

                if (!isClassicSco && !isBluetoothLe) continue

                add(
                    AudioInputRouteDevice(
                        device.id,
                        true,
                        isClassicSco
                    )
                )
            }
        }
    }

    /**
     * Devices without an SCO transport always count as ready. For SCO devices the global SCO-on
     * flag is used, and a failed read counts as not ready.
     */
    override fun isCaptureTransportReady(device: AudioInputRouteDevice): Boolean =
        !device.isScoTransport || try {
            audioManager.isBluetoothScoOn
        } catch (e: Exception) {
            logWarn("audio route: read SCO transport state failed")
            false
        }

    override fun releaseCommunicationDevice(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // With no lease held there is nothing to release, which is reported as success.
            val currentLease = lease ?: return true
            // onRelease gets two actions: clear the device, or re-apply another request by id. If
            // that device is no longer available, the second action falls back to clearing.
            val released =
                ownership.onRelease(
                    currentLease,
                    ::clearOwnRequest,
                    { requestedInputId ->
                        findCommunicationSinkById(requestedInputId)?.let(::setRequest)
                            ?: clearOwnRequest()
                    }
                )
            // On failure the lease is kept, so a later release can try again.
            if (released) lease = null
            released
        } else {
            if (!isScoStartedByUs) return true
            // The flag is cleared before stopping and restored if the stop fails. This way a
            // failed stop can be retried, and a stop that succeeded is not repeated.
            isScoStartedByUs = false
            try {
                audioManager.stopBluetoothSco()
                true
            } catch (e: Exception) {
                logWarn("audio route: stopBluetoothSco failed")
                isScoStartedByUs = true
                false
            }
        }
    }

    override fun selectCommunicationDevice(device: AudioInputRouteDevice): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // If no communication device matches, the select fails without touching ownership.
            val sink = findCommunicationSink(device.id) ?: return false
            // onSelected gets the sink id plus the clear and set actions. A null lease means the
            // selection failed, and the stored lease is left unchanged.
            val selectedLease =
                ownership.onSelected(
                    sink.id,
                    ::clearOwnRequest,
                    {
                        try {
                            audioManager.setCommunicationDevice(sink)
                        } catch (e: Exception) {
                            logWarn("audio route: setCommunicationDevice rejected")
                            false
                        }
                    }
                )
            if (selectedLease == null) false
            else {
                lease = selectedLease
                true
            }
        } else {
            // This path needs SCO to be usable outside a call. The device argument is not used to
            // pick a target here.
            if (!audioManager.isBluetoothScoAvailableOffCall) return false
            try {
                audioManager.startBluetoothSco()
                // startBluetoothSco works asynchronously, so the link may not be up yet.
                // isCaptureTransportReady and the SCO-state receiver report when it is.
                isScoStartedByUs = true
                true
            } catch (e: Exception) {
                logWarn("audio route: startBluetoothSco failed")
                false
            }
        }
    }

    /**
     * Follows the same replace-then-install pattern as the transport listener. The difference is
     * that a failed registration is rethrown, after the new callback and thread are discarded.
     */
    override fun setDeviceAvailabilityListener(onChanged: (() -> Unit)?) {
        deviceCallback?.let { callback ->
            try {
                audioManager.unregisterAudioDeviceCallback(callback)
            } catch (e: Exception) {
                logWarn("audio route: unregisterAudioDeviceCallback failed")
            }
        }
        deviceCallback = null
        callbackThread?.quitSafely()
        callbackThread = null
        if (onChanged == null) return

        val thread = HandlerThread("audio-route-devices").apply {
            isDaemon = true
            start()
        }
        callbackThread = thread
        val callback = DeviceAvailabilityCallback(onChanged)
        deviceCallback = callback
        try {
            audioManager.registerAudioDeviceCallback(
                callback,
                Handler(thread.looper)
            )
        } catch (e: Exception) {
            logWarn("audio route: registerAudioDeviceCallback failed")
            deviceCallback = null
            callbackThread = null
            thread.quitSafely()
            throw e
        }
    }

    /**
     * Maps an input device id to its communication counterpart. It finds the input, then picks the
     * first available communication device with the same type and the same non-blank address. For
     * example, an SCO input with id 12 and address A matches the SCO communication device with
     * address A, whose id may differ.
     */
    private fun findCommunicationSink(requestedInputId: Int): AudioDeviceInfo? {
        val requestedInput: AudioDeviceInfo? =
            try {
                audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
                    .firstOrNull { it.id == requestedInputId }
            } catch (e: Exception) {
                logWarn("audio route: read input devices failed before select")
                null
            }
        if (requestedInput == null) return null
        // A blank address gives null rather than trying to match on it.
        val requestedAddress = requestedInput.address.takeIf { it.isNotBlank() } ?: return null
        val candidates =
            try {
                audioManager.availableCommunicationDevices
            } catch (e: Exception) {
                logWarn("audio route: read availableCommunicationDevices failed")
                return null
            }

        return candidates.filter {
            it.type == requestedInput.type && it.address == requestedAddress
        }.firstOrNull()
    }

    /**
     * Unlike findCommunicationSink, this matches the id directly against the communication
     * devices, without going through the input list.
     */
    private fun findCommunicationSinkById(deviceId: Int): AudioDeviceInfo? =
        try {
            audioManager.availableCommunicationDevices
                .firstOrNull { it.id == deviceId }
        } catch (e: Exception) {
            logWarn("audio route: read availableCommunicationDevices failed")
            null
        }

    private fun clearOwnRequest(): Boolean =
        try {
            audioManager.clearCommunicationDevice()
            true
        } catch (e: Exception) {
            logWarn("audio route: release communicationDevice failed")
            false
        }

    private fun setRequest(sink: AudioDeviceInfo): Boolean =
        try {
            audioManager.setCommunicationDevice(sink)
        } catch (e: Exception) {
            logWarn("audio route: restore communicationDevice failed")
            false
        }

    private fun isBleCapture(device: AudioDeviceInfo): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            device.type == AudioDeviceInfo.TYPE_BLE_HEADSET
}
