/*
 * Holds one purchasable quality option for a video, with its pixels, price, optional discount and
 * purchase state, read from API data via kotlinx.serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseInfo(
    val quality_name: String,
    val quality_id: Int,
    val pixels: Int,
    val amount: Int,
    val discount_price: Int?,
    val status: PurchaseStatus,
    val video_product_id: String
){
    /**
     * Built anew on each read, and unlike PhraseLearningVideo this one also fills the name.
     */
    val qualityData : Quality
        get() = Quality(
            id = quality_id,
            name = quality_name
        )
}
