/*
 * Describes one related video for kotlinx.serialization, filling the RelatedVideo base members and
 * adding its own vertical image and thumbnail URIs.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class VideosTopRelatedVideo(
    override val id_book: String,
    @Contextual override val image_url: Uri,
    @Contextual val vertical_image_url: Uri,
    @Contextual val thumbnail_url: Uri,
    override val content_type: ContentType,
    override val is_unlimited: Boolean,
    override val playback_time: Int?,
    override val level: VideoLearningLevel,
    override val genres: List<String>,
    override val restricted: String,
    override val video_type: VideoType,
) : RelatedVideo()
