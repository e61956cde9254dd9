/*
 * Carries one video entry as a kotlinx.serialization model: it fills the properties RelatedVideo
 * declares and adds a test id, title, year and two more image links.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchVideo(
    override val id_book: String,
    val id_test: String,
    @Contextual
    override val image_url: Uri,
    @Contextual
    val vertical_image_url: Uri,
    @Contextual
    val thumbnail_url: Uri,
    override val content_type: ContentType,
    override val is_unlimited: Boolean,
    val published_year: Int,
    override val playback_time: Int?,
    val title: String,
    override val level: VideoLearningLevel,
    override val genres: List<String>,
    override val restricted: String,
    override val video_type: VideoType
) : RelatedVideo()
