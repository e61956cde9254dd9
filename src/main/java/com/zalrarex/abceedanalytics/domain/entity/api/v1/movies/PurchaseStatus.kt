/*
 * Models the purchase state as an enum whose serialization is handed to IntEnumSerializer.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import com.zalrarex.abceedanalytics.utils.IntEnumSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PurchaseStatus.Serializer::class)
enum class PurchaseStatus {
    NotPurchased,
    Purchased;

    object Serializer : IntEnumSerializer<PurchaseStatus>(PurchaseStatus::class)

    companion object {
        /**
         * Looks up by ordinal, so 0 gives NotPurchased and 1 gives Purchased, and any other index
         * throws IndexOutOfBoundsException.
         */
        fun get(index: Int): PurchaseStatus = entries[index]
    }
}
