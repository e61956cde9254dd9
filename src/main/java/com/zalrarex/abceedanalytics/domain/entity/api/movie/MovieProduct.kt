/*
 * Movie form of VideoProduct whose nullable delivery date, rentals and purchases are serialized;
 * the Date needs a contextual serializer supplied at runtime.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class MovieProduct(
    override val delivered_at: @Contextual Date?,
    override val rentals: List<MovieRental>,
    override val purchases: List<MovieSinglePurchase>,
) : VideoProduct()
