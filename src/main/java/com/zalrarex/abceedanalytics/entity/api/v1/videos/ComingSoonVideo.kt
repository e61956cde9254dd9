/*
 * Describes an upcoming video that kotlinx.serialization can encode and decode. Its thumbnail Uri
 * is marked contextual, so a Uri serializer must be registered in the serializers module at
 * runtime. The video can also be turned into a SimpleRelatedVideo.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.movie.SimpleRelatedVideo
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import kotlinx.serialization.Contextual

@kotlinx.serialization.Serializable
data class ComingSoonVideo(
    val id_book:String,
    @Contextual val thumbnail_url: Uri,
    val is_unlimited: Boolean,
    val playback_time: Int?,
    val level: VideoLearningLevel,
    val genres: List<String>,
    val restricted: String
) {
    /**
     * Copies the fields across in order, but always sets the content type to ContentType.Movie and
     * the video type to VideoType.Movie, whatever the source data says.
     */
    fun convertToRelated(): SimpleRelatedVideo {
        return SimpleRelatedVideo(
            id_book,
            ContentType.Movie,
            thumbnail_url,
            is_unlimited,
            playback_time,
            level,
            genres,
            restricted,
            VideoType.Movie
        )
    }
}
