/*
 * Holds what is needed to play one video: user id, source Uri, quality and an optional watch-log
 * key. Every default is empty, so a default instance yields no media item.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import androidx.media3.common.MediaItem

data class VideoMediaInfo(
    val idUser: String = "",
    val url: Uri = Uri.EMPTY,
    val quality: Quality = Quality(0, ""),
    val watchLogKey: String? = null
) {
    val mediaItem: MediaItem?
        get() {
            // The getter builds a new item from ExoPlayerUtils.getMpegDashMediaItem on each read,
            // and only when watchLogKey is set. A null key returns null, whatever the url holds.
            if (watchLogKey != null) {
                return ExoPlayerUtils.getMpegDashMediaItem(
                    idUser,
                    url,
                    watchLogKey,
                    quality
                )
            }
            return null
        }
}
