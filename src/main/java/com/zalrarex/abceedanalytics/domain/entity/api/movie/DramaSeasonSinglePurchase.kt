/*
 * Serializable drama-season single-purchase option that fills VideoSinglePurchase's properties;
 * unlike DramaSeasonRental it has no expiry date, so it needs no contextual serializer.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class DramaSeasonSinglePurchase(
    override val quality_name: String,
    override val quality_id: Int,
    override val pixels: Int,
    override val amount: Int,
    override val status: VideoPurchaseStatus,
    override val video_product_id: String
) : VideoSinglePurchase()
