/*
 * Plays a contents item's audio file on the activity's shared MediaPlayer, scaling the volume from
 * test settings for some test types. The previous player is reset and released, then replaced by
 * one built from a local file if it exists, or else from the file name parsed as a URI. Local
 * files start at once. Other sources start from the prepared listener after prepareAsync. Any
 * exception releases the player and clears it to null.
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

internal fun playSoundTask(
    scope: CoroutineScope,
    content: ContentsStatusViewModel,
    activity: StudyContentsBaseActivity,
    fileName: String,
    testSettings: ContentsTestSetting
) {
    try {
        val file = content.getFile(activity, fileName)
        activity.mMediaPlayer?.reset()
        activity.mMediaPlayer?.release()
        if (file.exists()) {
            activity.mMediaPlayer = MediaPlayer.create(activity, Uri.fromFile(file))
        } else {
            activity.mMediaPlayer = MediaPlayer()
            val uri = Uri.parse(fileName)
            activity.mMediaPlayer?.setDataSource(activity, uri)
        }
        activity.mMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)

        // Word tests and reading assortments treat the read-aloud volume as a percentage, so 75
        // gives 0.75. Every other type plays at full volume, 1.0.
        val percent = when(content.getContentsTestType()) {
            ContentsTestType.WORDTEST,
            ContentsTestType.READING_ASSORT -> {
                testSettings.readAloudVolume.toFloat() / 100f
            }
            else -> 1.0f
        }

        activity.mMediaPlayer?.setVolume(percent, percent)
        if (file.exists()) {
            activity.mMediaPlayer?.start()
        } else {
            // The listener is set before prepareAsync so the prepared callback cannot be missed,
            // and a failing start is caught here.
            activity.mMediaPlayer?.setOnPreparedListener {
                try {
                    it.start()
                } catch (e: java.lang.Exception) {
                    LogUtils.TAG(scope)
                    e.toString()
                }
            }
            activity.mMediaPlayer?.prepareAsync()
        }
    } catch (e: java.lang.Exception) {
        LogUtils.TAG(scope)
        e.toString()
        activity.mMediaPlayer?.release()
        activity.mMediaPlayer = null
    }
}
