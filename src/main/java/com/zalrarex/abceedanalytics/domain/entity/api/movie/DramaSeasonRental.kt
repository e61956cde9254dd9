/*
 * Serializable drama-season rental option that fills VideoRental's properties with quality,
 * pixels, amount, status, an optional expiry and a product id.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class DramaSeasonRental(
    override val quality_name: String,
    override val quality_id: Int,
    override val pixels: Int,
    override val amount: Int,
    override val status: VideoPurchaseStatus,
    @Contextual override val expire_at: Date?,
    override val video_product_id: String
) : VideoRental()
