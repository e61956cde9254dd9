/*
 * Models one movie rental offer decoded by kotlinx.serialization, with fields named as on the
 * wire; expire_at needs a contextual Date serializer and is null when absent.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RentalInfo(
    val quality_name: String,
    val quality_id: Int,
    val pixels: Int,
    val amount: Int,
    val status: PurchaseStatus,
    @Contextual val expire_at: Date? = null,
    val video_product_id: String
) {
    /**
     * Creates a new Quality from the id and name on every access.
     */
    val qualityData get() = Quality(quality_id, quality_name)
}
