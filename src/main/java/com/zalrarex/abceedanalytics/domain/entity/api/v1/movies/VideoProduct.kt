/*
 * Models a video product as a drama or movie variant, each serializable with rental and purchase
 * lists.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

sealed class VideoProduct {

    @Serializable
    data class DramaProduct(
        val id_test: String,
        val rentals: List<RentalInfo>,
        val purchases: List<PurchaseInfo>
    ) : VideoProduct()

    /**
     * delivered_at needs a Date serializer registered as contextual in the serializers module, and
     * defaults to null.
     */
    @Serializable
    data class MovieProduct(
        @Contextual
        val delivered_at: Date? = null,
        val rentals: List<RentalInfo>,
        val purchases: List<PurchaseInfo>
    ) : VideoProduct()
}
