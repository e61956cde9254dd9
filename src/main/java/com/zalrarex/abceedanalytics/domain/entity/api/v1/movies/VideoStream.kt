/*
 * Models a video stream as a sealed kotlinx.serialization hierarchy with two variants, a movie and
 * a drama episode, that share the fields declared abstractly here. Each variant narrows product to
 * its own VideoProduct subtype, so code holding a concrete stream gets the matching product
 * without a cast. Decoding the base type picks the variant through the class discriminator that
 * sealed-class serialization adds.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed class VideoStream {
    abstract val id_book: String
    abstract val id_test: String
    abstract val title: String
    abstract val title_ja: String
    abstract val chapters: List<Chapter>
    @Contextual
    abstract val seek_thumbnail_url: Uri
    abstract val is_unlimited: Boolean
    abstract val original_end_position: Int
    abstract val product: VideoProduct
    abstract val videos: List<Video>
    abstract val onboarding_completed_tasks: List<String>
    abstract val audio_languages: List<AudioLanguageType>

    @Serializable
    data class MovieStream(
        override val chapters: List<Chapter>,
        override val id_book: String,
        override val id_test: String,
        override val title: String,
        override val title_ja: String,
        @Contextual
        val image_url: Uri,
        @Contextual
        override val seek_thumbnail_url: Uri,
        override val is_unlimited: Boolean,
        override val original_end_position: Int,
        override val videos: List<Video>,
        override val product: VideoProduct.MovieProduct,
        override val onboarding_completed_tasks: List<String>,
        override val audio_languages: List<AudioLanguageType>,
        val is_freemium: Boolean,
    ) : VideoStream()

    @Serializable
    data class DramaStream(
        override val chapters: List<Chapter>,
        val skips: List<Skip>,
        val next_id_test: String?,
        override val id_book: String,
        override val id_test: String,
        override val title: String,
        override val title_ja: String,
        val season_name: String,
        @Contextual
        val season_image_url: Uri,
        val episode_name: String,
        val episode_title: String,
        val episode_title_ja: String,
        @Contextual
        override val seek_thumbnail_url: Uri,
        override val is_unlimited: Boolean,
        override val original_end_position: Int,
        override val videos: List<Video>,
        override val product: VideoProduct.DramaProduct,
        override val onboarding_completed_tasks: List<String>,
        override val audio_languages: List<AudioLanguageType>,
    ) : VideoStream()
}
