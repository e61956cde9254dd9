/*
 * Declares every field a related video entry must supply, as abstract serializable properties
 * whose snake_case names serve as the serialized keys.
 */
package com.zalrarex.abceedanalytics.entity.api.movie

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
abstract class RelatedVideo {
    abstract val id_book: String
    abstract val content_type: ContentType
    /**
     * Uri has no built-in serializer, so one must be registered contextually in the Json module,
     * or encoding and decoding fail.
     */
    @Contextual
    abstract val image_url: Uri
    abstract val is_unlimited: Boolean
    abstract val playback_time: Int?
    abstract val level: VideoLearningLevel
    abstract val genres: List<String>
    abstract val restricted: String
    abstract val video_type: VideoType
}
