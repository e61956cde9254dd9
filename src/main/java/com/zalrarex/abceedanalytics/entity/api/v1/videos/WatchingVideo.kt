/*
 * Holds one watched-video record decoded by kotlinx.serialization, with a helper that turns its
 * last position into a whole-number Long.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WatchingVideo(
    val id_book: String,
    val id_test: String,
    @Contextual val thumbnail_url: Uri,
    val content_type: ContentType,
    val playback_time: Int,
    val last_position: Float,
    val is_unlimited: Boolean,
    val level: VideoLearningLevel,
    val genres: List<String>,
    val restricted: String,
    val video_type: VideoType
) {
    /**
     * Scales by 1000 and truncates toward zero, so 12.3456 gives 12345.
     */
    fun lastPositionMs(): Long = (last_position * 1000).toLong()
}
