/*
 * Holds one single-purchase offer for a video quality, decoded from JSON as a VideoSinglePurchase,
 * with no expiry date.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class MovieSinglePurchase(

    override val quality_name: String,
    override val quality_id: Int,

    override val pixels: Int,
    override val amount: Int,
    override val status: VideoPurchaseStatus,
    override val video_product_id: String

) : VideoSinglePurchase()
