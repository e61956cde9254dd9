/*
 * Serializable record of a single-purchase offer for a drama episode, filling the properties that
 * VideoSinglePurchase declares; unlike the rental, it has no expiry date.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class DramaEpisodeSinglePurchase (
     override val quality_name: String,
     override val quality_id: Int,
     override val pixels: Int,
     override val amount: Int,
     override val status: VideoPurchaseStatus,
     override val video_product_id: String
) : VideoSinglePurchase()
