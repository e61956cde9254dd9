/*
 * Starts the audio playback service and binds to it when this object is constructed.
 * audioPlayService stays null until the connection callback delivers the service's own binder.
 * releaseService stops any audio and unbinds, and it also runs when the system reports that the
 * service has disconnected.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.zalrarex.abceedanalytics.utils.extension.logError

class AudioPlayManager(val context: Context) {

    /**
     * Set only when the connected binder is an AudioPlayServiceAfterM.BinderClass; any other
     * binder leaves it null.
     */
    private var mAudioPlayService: IAudioPlayService? = null

    val audioPlayService: IAudioPlayService?
        get() = mAudioPlayService

    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder?) {
            if (iBinder != null && iBinder is AudioPlayServiceAfterM.BinderClass) {
                mAudioPlayService = iBinder.service
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            componentName.className
            releaseService()
        }
    }

    /**
     * The service is started before it is bound, so it keeps running after an unbind until it is
     * stopped. Any failure is logged and leaves the service reference null.
     */
    init {
        try {
            val intent = Intent(context, AudioPlayServiceAfterM::class.java)
            context.startService(intent)
            context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * Unbinding a connection that is no longer registered throws IllegalArgumentException, which
     * is swallowed here so a second call returns quietly.
     */
    fun releaseService() {
        try {
            mAudioPlayService?.stopAudio()
            context.unbindService(mServiceConnection)
        } catch (e: IllegalArgumentException) {
            // Prevent "Service not registered" error.
        }
    }
}
