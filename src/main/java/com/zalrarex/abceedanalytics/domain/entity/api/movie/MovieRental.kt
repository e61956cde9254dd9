/*
 * Holds one rental offer for a video quality, decoded from JSON by kotlinx.serialization as a
 * VideoRental.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Decoding needs a contextual Date serializer registered on the Json instance, used for the
 * nullable expire_at.
 */
@Serializable
data class MovieRental(

    override val quality_name: String,
    override val quality_id: Int,

    override val pixels: Int,
    override val amount: Int,
    override val status: VideoPurchaseStatus,

    @Contextual
    override val expire_at: Date?,
    override val video_product_id: String

) : VideoRental()
