/*
 * Groups an optional delivery time string, an optional latest rental and a list of purchases,
 * which may be empty.
 */
package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

data class PhraseLearningPinProduct(
    val delivered_at: String?,
    val latest_rental: PhraseLearningPinRental?,
    val purchases: List<PhraseLearningPinPurchase>
)
