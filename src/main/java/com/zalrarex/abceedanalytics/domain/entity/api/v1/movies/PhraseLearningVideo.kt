/*
 * Describes one video stream, pairing a quality id with an mpd_url Uri, which is decoded only when
 * a contextual Uri serializer is registered.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PhraseLearningVideo(
    val quality_id: Int,
    @Contextual val mpd_url: Uri,
    val id_test:String
) {
    /**
     * Built anew on each read, and name stays null because only the id is available here.
     */
    val qualityData : Quality
        get() = Quality(
            id = quality_id,
            name = null
        )
}
