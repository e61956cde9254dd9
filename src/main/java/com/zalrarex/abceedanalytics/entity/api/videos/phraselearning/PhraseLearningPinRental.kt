/*
 * Has the same quality, amount, status and product fields as PhraseLearningPinPurchase, but no
 * discount price and an optional expiry string.
 */
package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

data class PhraseLearningPinRental(
    val quality_name: String,
    val quality_id: Int,
    val pixels: Int,
    val amount: Int,
    val status: Int,
    val expire_at: String?,
    val video_product_id: String
)
