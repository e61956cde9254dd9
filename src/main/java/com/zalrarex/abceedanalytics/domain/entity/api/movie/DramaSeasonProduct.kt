/*
 * Serializable drama season record: VideoProduct's delivery date, rentals and purchases, plus a
 * book id and episode list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding delivered_at needs a Date serializer registered in the format's SerializersModule.
 */
@Serializable
data class DramaSeasonProduct(
    val id_book: String,
    @Contextual
    override val delivered_at: Date?,
    override val rentals: List<DramaSeasonRental>,
    override val purchases: List<DramaSeasonSinglePurchase>,
    val episodes: List<DramaProductEpisode>
) : VideoProduct()
