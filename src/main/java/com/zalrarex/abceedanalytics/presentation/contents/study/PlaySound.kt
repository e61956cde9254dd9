/*
 * Plays a content's audio file through the activity's shared media player. It uses the local copy
 * when one exists and otherwise streams from the file name. The old player is released first. The
 * music stream type and a volume are then set before playback starts. Any exception releases the
 * player and clears the field.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

internal fun StudyContentsBaseActivity.playSound(
    scope: CoroutineScope,
    content: ContentsStatusViewModel,
    file_name: String,
    testSettings: ContentsTestSetting
) {
    try {
        val file = content.getFile(this, file_name)
        MediaPlayerStopTerminal.resetAndRelease(mMediaPlayer)
        mMediaPlayer = null
        if (file.exists()) {
            mMediaPlayer = MediaPlayer.create(this, Uri.fromFile(file))
        } else {
            // not downloaded: stream from the file name as a URI
            mMediaPlayer = MediaPlayer()
            val url = Uri.parse(file_name)
            mMediaPlayer?.setDataSource(this, url)
        }
        val stream = AudioManager.STREAM_MUSIC
        mMediaPlayer?.setAudioStreamType(stream)
        val type = content.getContentsTestType()
        // Word tests and assorted reading take the read-aloud setting as a percentage, so 80 gives
        // 0.8. Every other type plays at full volume.
        val volume = when (type) {
            ContentsTestType.WORDTEST -> testSettings.readAloudVolume.toFloat() / 100
            ContentsTestType.READING_ASSORT -> testSettings.readAloudVolume.toFloat() / 100
            else -> 1.0f
        }
        mMediaPlayer?.setVolume(volume, volume)
        // A player from create is already prepared and starts at once. A streamed one starts in
        // the prepared callback after prepareAsync.
        if (file.exists()) {
            mMediaPlayer?.start()
        } else {
            mMediaPlayer?.setOnPreparedListener {
                try {
                    it.start()
                } catch (e: Exception) {
                    LogUtils.TAG(scope)
                    e.toString()
                }
            }
            mMediaPlayer?.prepareAsync()
        }
    } catch (e: Exception) {
        LogUtils.TAG(scope)
        e.toString()

        MediaPlayerStopTerminal.resetAndRelease(mMediaPlayer)
        mMediaPlayer = null
    }
}
