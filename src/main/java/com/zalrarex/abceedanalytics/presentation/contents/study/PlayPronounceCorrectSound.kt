/*
 * Plays a pronunciation fragment's paragraph audio through the activity's shared media player. It
 * uses the local file when it exists and otherwise streams from the file name. The previous player
 * is released first so that only one is held. Speed, volume and a completion callback that tells
 * the pronounce fragment playback ended are then applied. Any exception releases the player and
 * clears the field.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragment
import com.zalrarex.abceedanalytics.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

internal fun StudyContentsBaseActivity.playPronounceCorrectSound(
    scope: CoroutineScope,
    sound: PronounceFragment.PlayPronounceCorrectSound
) {
    try {
        val content = sound.content
        val file_name = content.detail.paragraph_sound_file_name
        val file = content.getFile(this, file_name)

        // Release before reassigning, or the old player would be left holding its resources.
        MediaPlayerStopTerminal.resetAndRelease(mMediaPlayer)
        mMediaPlayer = null
        if (file.exists()) {
            mMediaPlayer = MediaPlayer.create(this, Uri.fromFile(file))?.apply {
                start()
            }
        } else {
            // not downloaded: stream from the file name as a URI
            mMediaPlayer = MediaPlayer()
            mMediaPlayer?.setDataSource(this, Uri.parse(file_name))
            mMediaPlayer?.prepareAsync()
            mMediaPlayer?.setOnPreparedListener {
                mMediaPlayer?.start()
            }
        }
        // MediaPlayer.create returns null on failure, so these safe calls then skip every setting.
        mMediaPlayer?.playbackParams = PlaybackParams().setSpeed(sound.audioSpeed.speed)
        mMediaPlayer?.setVolume(sound.volume, sound.volume)

        mMediaPlayer?.setOnCompletionListener {
            (mChildView as? PronounceFragment)?.onFinishPlaying()
        }
    } catch (e: Exception) {
        LogUtils.TAG(scope)
        e.localizedMessage
        MediaPlayerStopTerminal.resetAndRelease(mMediaPlayer)
        mMediaPlayer = null
    }
}
