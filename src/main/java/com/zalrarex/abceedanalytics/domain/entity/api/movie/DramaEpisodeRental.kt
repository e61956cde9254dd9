/*
 * Serializable record of one rental offer for a drama episode, filling in the properties that
 * VideoRental declares.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DramaEpisodeRental(
    override val quality_name: String,
    override val quality_id: Int,
    override val pixels: Int,
    override val amount: Int,
    override val status: VideoPurchaseStatus,
    @Contextual override val expire_at: Date?,
    override val video_product_id: String
) : VideoRental()
