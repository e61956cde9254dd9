/*
 * Concrete serializable data class that fills every RelatedVideo property from its constructor and
 * gains generated equals, hashCode and copy.
 */
package com.zalrarex.abceedanalytics.entity.api.movie

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SimpleRelatedVideo(
    override val id_book: String,
    override val content_type: ContentType,
    @Contextual override val image_url: Uri,
    override val is_unlimited: Boolean,
    override val playback_time: Int?,
    override val level: VideoLearningLevel,
    override val genres: List<String>,
    override val restricted: String,
    override val video_type: VideoType
): RelatedVideo()
