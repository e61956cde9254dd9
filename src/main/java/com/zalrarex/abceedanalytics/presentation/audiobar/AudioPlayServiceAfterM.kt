/*
 * Plays audio from a bound, sticky Android service that wraps a media player and reports to a
 * single registered callback. A client reaches the instance through BinderClass, sets a callback,
 * then calls playAudio, which either loads a new file or seeks within the file already loaded.
 * While audio plays, a handler runnable reposts itself every TIME_POST_DELAY_MS to push position
 * updates. The same runnable fires completion once the confirmed position passes the section end
 * or, in REPEAT_ONCE, the fake end. mFocusedAudio and mFocusedUri record what is loaded, and
 * stopAudio clears them. A local task-removed broadcast stops playback and the service.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.PlayingStatusType
import com.zalrarex.abceedanalytics.domain.value.RepeatStateType
import com.zalrarex.abceedanalytics.utils.LogUtils.TAG
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlin.math.max

class AudioPlayServiceAfterM : Service(), IAudioPlayService {

    /**
     * The audio currently focused by the player.
     */
    @Volatile
    private var mFocusedAudio: AudioModel? = null

    /**
     * If true, player is in pause.
     */
    private var mPaused = false

    /**
     * Reference to the user implementation of [IAudioPlayServiceCallback].
     */
    private var mCallBack: IAudioPlayService.IAudioPlayServiceCallback? = null

    /**
     * When the confirmed position passes this end position, the callback is notified of completion.
     */
    private var mEndPosition: Int = 0

    private var mFakeStartPosition: Int = 0

    /**
     * Checked only when the repeat state is REPEAT_ONCE; zero or less turns the check off.
     */
    private var mFakeEndPosition: Int = 0

    /**
     * Time period in milliseconds after which the callback is notified about the current play position.
     */
    val TIME_POST_DELAY_MS = 10
    /**
     * Created in onCreate; the safe calls on it do nothing before that.
     */
    private var mHandler: Handler? = null

    private val mBinder = BinderClass()
    /**
     * Kept so that resumeAudio can hand the last requested speed back to the player.
     */
    private var mSpeed = 1.0f
    private var mVolume = 1.0f

    private val mediaPlayerWrapper = SimpleThreadSafeMediaPlayerWrapper()

    private var isPreparing: Boolean = false

    /**
     * Only REPEAT_ONCE changes behaviour in this class, by enabling the fake end check.
     */
    private var mRepeatState: RepeatStateType = RepeatStateType.AUTO_NEXT

    /**
     * Writes the status onto the focused model itself, then tells the callback even when no audio
     * is focused.
     */
    private fun changePlayingStatus(status: PlayingStatusType) {
        mFocusedAudio?.status = status
        mCallBack?.onPlayingStateChanged(status)
    }

    /**
     * Checks if the uri stored in mFocusedUri is equal to the uri passed as argument.
     * @param uri The uri to check.
     * @return True, if there is no focused audio or the uri is not equal to the uri of the current file
     */
    private fun isNewFile(uri: String): Boolean {
        // With nothing focused, any uri counts as new, so playAudio reloads the file instead of
        // seeking.
        if (mFocusedAudio == null) return true
        val mFocusedUri = mFocusedUri
        return if (mFocusedUri == null)
            true
        else
            mFocusedUri != uri
    }

    /**
     * Sends the callback a copy of the focused audio whose status comes from the player's
     * isPlaying. Section checks run on every tick, so onCompletedAudio repeats while the confirmed
     * position stays past the end, and both checks can fire in one call. For example, with
     * mEndPosition 5000 and a confirmed position of 5010, completion fires.
     */
    private fun notifyAudioStateChange(
        withCompletion: Boolean = false,
        allowSectionCompletion: Boolean = true
    ) {
        try {
            mFocusedAudio?.let { focusedAudio ->
                val audio = focusedAudio.copy(status = PlayingStatusType.fromIsPlaying(mediaPlayerWrapper.isPlaying))
                val currentPosition = mediaPlayerWrapper.currentPosition
                val confirmedPosition = mediaPlayerWrapper.confirmedPosition
                val currentDuration = mediaPlayerWrapper.duration

                // stopObservePlayPosition passes false, so pausing or stopping past the end does
                // not report section completion.
                if (allowSectionCompletion) {
                    if (mEndPosition > 0 && confirmedPosition > mEndPosition) {
                        mCallBack?.onCompletedAudio(
                            audio,
                            confirmedPosition
                        )
                    }

                    if (mRepeatState == RepeatStateType.REPEAT_ONCE &&
                        mFakeEndPosition > 0 &&
                        confirmedPosition > mFakeEndPosition
                    ) {
                        mCallBack?.onCompletedAudio(
                            audio,
                            confirmedPosition
                        )
                    }
                }

                // Natural end of file: reports the current position rather than the confirmed one.
                if (withCompletion) {
                    mCallBack?.onCompletedAudio(
                        audio,
                        currentPosition
                    )
                }

                // A duration of zero or less, as when nothing is prepared, suppresses the position
                // update.
                if (currentDuration > 0) {
                    mCallBack?.onPlayPositionUpdate(
                        audio,
                        currentPosition,
                        currentDuration
                    )
                }
            }
        } catch (e: Exception) {
            logError(e)
        }
    }

    private fun playNewAudio(
        uri: String,
        startingPosition: Int,
        onErrorListener: ((Int) -> Unit)? = null
    ) {
        TAG(this)
        // stopAudio clears mFocusedAudio and mFocusedUri, so every caller must set them again
        // after this call.
        stopAudio()
        stopObservePlayPosition()
        // Position observation starts only when the player signals onStartPlay. On completion it
        // stops observing, reports STOP, then sends a final completion update.
        mediaPlayerWrapper.playAudioFromPosition(
            context = this,
            uri = uri,
            startPosition = startingPosition,
            onCompletionListener = {
                stopObservePlayPosition()
                changePlayingStatus(PlayingStatusType.STOP)
                notifyAudioStateChange(withCompletion = true)
            },
            onStartPlay = {
                changePlayingStatus(PlayingStatusType.PLAYING)
                startObservePlayPosition()
            },
            onErrorListener = onErrorListener ?: {
                logError("retry play failed with uri $uri error code: $it")
                Unit
            }
        )
    }

    private var mFocusedUri: String? = null

    /**
     * Start to observe the play position of the MediaPlayer and send updated play positions to
     * the callback.
     */
    private fun startObservePlayPosition() {
        // Clears mPaused first so the runnable keeps rescheduling. Any pending post is removed so
        // only one update chain runs, and then an update is sent at once.
        TAG(this)
        mPaused = false
        stopObservePlayPosition()
        mHandler?.postDelayed(
            mRunnablePlayPositionUpdate,
            TIME_POST_DELAY_MS.toLong()
        )
        notifyAudioStateChange()
    }

    /**
     * Stop to observe the play position of the MediaPlayer and don't send updated play positions to
     * the callback anymore.
     */
    private fun stopObservePlayPosition() {
        // Sends one last update before the periodic runnable is removed.
        notifyAudioStateChange(allowSectionCompletion = false)
        mHandler?.removeCallbacks(mRunnablePlayPositionUpdate)
    }

    override fun comeBack3s() {
        try {
            mFocusedAudio?.let {
                val currentPosition = mediaPlayerWrapper.currentPosition
                // The new position is clamped to the section start. For example, at 10000 with
                // startTime 8000, max(8000, 7000) gives 8000.
                val proceedPosition = currentPosition - 3000
                val compareStartDuration = max(it.startTime.toInt(), proceedPosition)
                seek(compareStartDuration)
            }
        } catch (e: Exception) {
            TAG(this)
            e.localizedMessage
        }
    }

    override val currentDuration: Int get() {
        return mediaPlayerWrapper.duration
    }

    /**
     * Returns null instead of throwing when the player is in a state that cannot report a
     * position.
     */
    override val currentPosition: Int? get() {
        var result: Int? = null
        try {
            result = mediaPlayerWrapper.currentPosition
        } catch (e: java.lang.IllegalStateException) {
            logWarn(e)
            result = null
        }
        return result
    }

    override val focusedAudio: AudioModel? get() {
        return mFocusedAudio
    }

    override val isPlaying: Boolean get() {
        // Reflects the service's mPaused flag, not the player's own state.
        return !mPaused
    }

    override fun onBind(intent: Intent): IBinder? {
        TAG(this)
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        // The no-argument Handler uses the current thread's looper; onCreate runs on the main
        // thread.
        mHandler = Handler()

        val filter = IntentFilter("com.zalrarex.abceedanalytics.ACTION_TASK_REMOVED")
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this process reach
        // it.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(taskRemovedReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting mPaused stops a runnable that is already running from posting itself again.
        mPaused = true
        mHandler?.removeCallbacks(mRunnablePlayPositionUpdate)
        mediaPlayerWrapper.release()
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(taskRemovedReceiver)
        } catch (e: Exception) {
            // Ignore
        }
    }

    private val taskRemovedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.zalrarex.abceedanalytics.ACTION_TASK_REMOVED") {
                stopObservePlayPosition()
                stopAudio()
                stopSelf()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // ignored.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent): Boolean {
        TAG(this)
        return super.onUnbind(intent)
    }

    override fun pauseAudio() {
        try {
            TAG(this)
            mediaPlayerWrapper.isPlaying
            // Pauses only if audio is playing, but always marks the state as paused and STOP and
            // ends position updates.
            if (mediaPlayerWrapper.isPlaying) {
                mediaPlayerWrapper.pause()
            }
            mPaused = true
            isPreparing = false
            changePlayingStatus(PlayingStatusType.STOP)
            stopObservePlayPosition()
        } catch (e: Exception) {
            TAG(this)
            e.localizedMessage
        }
    }

    override fun playAudio(
        audio: AudioModel,
        fromSeek: Boolean,
        seekPosition: Int?
    ): Boolean {
        val uri = audio.getValidUriIfExist(applicationContext)
        TAG(this)
        // Without a valid uri, returns false and leaves all state unchanged.
        if (uri == null) return false
        val isNewFile = isNewFile(uri)
        mEndPosition = audio.endTime.toInt()
        // An explicit seekPosition overrides the model's stored currentTime.
        val displayPosition = seekPosition ?: (audio.currentTime.toInt())
        TAG(this)
        audio.currentTime
        // On failure, retries once with audioFileUrl from the same position. The retry passes no
        // listener, so a second failure is only logged.
        val onErrorListener: (Int) -> Unit = {
            val audioFileUrl: String? = audio.audioFileUrl
            if (audioFileUrl != null && audioFileUrl.isNotEmpty()) {
                playNewAudio(audioFileUrl, displayPosition)
                mFocusedUri = uri
                mFocusedAudio = audio
                TAG(this)
            } else {
                logError("play failed with uri $uri error code: $it")
            }
        }
        when {
            // For the same file, it first seeks. If the audio is already playing or the call comes
            // from a seek, it starts in place; otherwise, for example when paused with fromSeek
            // false, it reloads the file from displayPosition.
            isNewFile -> playNewAudio(uri, displayPosition, onErrorListener)
            else -> {
                mediaPlayerWrapper.seekTo(displayPosition)
                if (mediaPlayerWrapper.isPlaying || fromSeek) {
                    mediaPlayerWrapper.start()

                    changePlayingStatus(PlayingStatusType.PLAYING)
                    startObservePlayPosition()
                } else {
                    playNewAudio(uri, displayPosition, onErrorListener)
                }
            }
        }

        // Assigned after playNewAudio because that call clears both fields through stopAudio.
        mFocusedUri = uri
        mFocusedAudio = audio
        return true
    }

    override fun proceed3s() {
        try {
            mFocusedAudio?.let {
                val currentPosition = mediaPlayerWrapper.currentPosition
                val proceedPosition = currentPosition + 3000
                // Moves forward 3000 ms, clamped only to the section start, not to its end.
                val compareStartDuration = max(it.startTime.toInt(), proceedPosition)
                seek(compareStartDuration)
            }
        } catch (e: Exception) {
            TAG(this)
            e.localizedMessage
        }
    }

    override fun resumeAudio() {
        try {
            // Does nothing when already playing. resumePlay receives mSpeed, so a speed set while
            // paused takes effect.
            if (mediaPlayerWrapper.isPlaying) {
                return
            }

            // Start from current position
            mediaPlayerWrapper.resumePlay(mSpeed)
            changePlayingStatus(PlayingStatusType.PLAYING)
            startObservePlayPosition()
        } catch (e: Exception) {
            TAG(this)
            e.localizedMessage
        }
    }

    override fun seek(position: Int) {
        try {
            // Does nothing with no focused audio. Otherwise it reports the requested position at
            // once rather than waiting for the next tick.
            mFocusedAudio?.let {
                val duration = mediaPlayerWrapper.duration
                mediaPlayerWrapper.seekTo(position)
                if (duration > 0) {
                    mCallBack?.onPlayPositionUpdate(
                        it,
                        position,
                        duration
                    )
                }
            }
        } catch (e: Exception) {
            TAG(this)
            e.localizedMessage
        }
    }

    override fun setCallBack(callBack: IAudioPlayService.IAudioPlayServiceCallback) {
        mCallBack = callBack
    }

    override fun setFakePosition(
        fakeStartPosition: Int,
        fakeEndPosition: Int
    ) {
        mFakeStartPosition = fakeStartPosition
        mFakeEndPosition = fakeEndPosition
    }

    override fun setRepeatState(repeatState: RepeatStateType) {
        mRepeatState = repeatState
    }

    override fun setSpeed(speed: Float) {
        TAG(this)
        // The speed is stored before it is applied, so a later resume still uses it even if
        // applying it here throws.
        mSpeed = speed
        try {
            // Update speed
            mediaPlayerWrapper.also {
                it.setSpeed(speed)

                if (it.isPlaying) {
                    it.applySpeedAndControlPlayback()
                }
            }
        } catch (e: Exception) {
            TAG(this)
            e.localizedMessage
            // Replay the focused audio from its current time
            mFocusedAudio?.let {
                // Reloads the focused audio from the model's stored currentTime rather than from
                // the player's live position.
                val uri = it.getValidUriIfExist(applicationContext) ?: return@let
                playNewAudio(
                    uri,
                    it.currentTime.toInt()
                )
                mFocusedUri = uri
                mFocusedAudio = it
            }
        }
    }

    override fun setVolume(volume: Float) {
        mVolume = volume
        mediaPlayerWrapper.setVolume(volume)
    }

    override fun stopAudio() {
        try {
            TAG(this)
            mediaPlayerWrapper.isPlaying
            // Focus is cleared before changePlayingStatus, so the STOP status reaches only the
            // callback. The final update in stopObservePlayPosition sends nothing because no audio
            // is focused.
            mediaPlayerWrapper.stop()
            mFocusedAudio = null
            mFocusedUri = null
            mPaused = true
            isPreparing = false
            changePlayingStatus(PlayingStatusType.STOP)
            stopObservePlayPosition()
        } catch (e: Exception) {
            TAG(this)
            e.localizedMessage
        }
    }

    /**
     * Local binder class for this service.
     */
    inner class BinderClass : Binder() {
        /**
         * Hands out the service object directly, which works only for clients in the same process.
         */
        val service: AudioPlayServiceAfterM
            get() = this@AudioPlayServiceAfterM
    }

    /**
     * Runnable that is executed every [TIME_POST_DELAY_MS] milliseconds while the MediaPlayerWrapper plays audio.
     */
    private val mRunnablePlayPositionUpdate = object : Runnable {
        // Repeats about every TIME_POST_DELAY_MS ms until mPaused becomes true.
        override fun run() {
            notifyAudioStateChange()
            if (!mPaused) {
                mHandler?.postDelayed(this, TIME_POST_DELAY_MS.toLong())
            }
        }
    }
}
