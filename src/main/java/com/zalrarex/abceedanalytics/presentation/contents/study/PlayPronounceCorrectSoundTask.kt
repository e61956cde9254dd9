/*
 * Plays a pronunciation sound on the activity's shared MediaPlayer at the requested speed and
 * volume, and notifies the pronounce fragment when playback ends. Any previous player is reset,
 * released and cleared first, so only one player is held at a time. A local file is played through
 * a synchronously created player. Otherwise the file name is parsed as a URI and prepared
 * asynchronously, with playback starting from the prepared listener. Any exception is logged, and
 * the player is released and set to null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.util.Log
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragment
import com.zalrarex.abceedanalytics.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

internal fun playPronounceCorrectSoundTask(
    scope: CoroutineScope,
    sound: PronounceFragment.PlayPronounceCorrectSound,
    activity: StudyContentsBaseActivity
) {
    try {
        val fileName = sound.content.detail.paragraph_sound_file_name
        val file = sound.content.getFile(activity, fileName)
        activity.mMediaPlayer?.reset()
        activity.mMediaPlayer?.release()
        activity.mMediaPlayer = null
        if (file.exists()) {
            // MediaPlayer.create prepares synchronously and returns null on failure, so the safe
            // calls below then do nothing.
            activity.mMediaPlayer = MediaPlayer.create(activity, Uri.fromFile(file))
            activity.mMediaPlayer?.start()
        } else {
            activity.mMediaPlayer = MediaPlayer()
            activity.mMediaPlayer?.setDataSource(activity, Uri.parse(fileName))
            activity.mMediaPlayer?.prepareAsync()
            activity.mMediaPlayer?.setOnPreparedListener {
                activity.mMediaPlayer?.start()
            }
        }
        activity.mMediaPlayer?.let { player ->
            val playbackParams = PlaybackParams()
            playbackParams.speed = sound.audioSpeed.speed
            player.playbackParams = playbackParams
        }
        activity.mMediaPlayer?.setVolume(sound.volume, sound.volume)
        activity.mMediaPlayer?.setOnCompletionListener {
            // Completion is forwarded only when the current child view is a PronounceFragment;
            // otherwise it is ignored.
            activity.mChildView
                .let { it as? PronounceFragment }
                ?.onFinishPlaying()
        }
    } catch (e: java.lang.Exception) {
        LogUtils.TAG(scope)
        Log.e(PronounceFragment::class.java.simpleName, e.localizedMessage, e)
        activity.mMediaPlayer?.release()
        activity.mMediaPlayer = null
    }
}
