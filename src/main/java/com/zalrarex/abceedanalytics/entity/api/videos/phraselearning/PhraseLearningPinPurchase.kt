/*
 * Describes one purchase option by its quality name, ID and pixel count, its amount, an optional
 * discount price, a status code and a product ID.
 */
package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

data class PhraseLearningPinPurchase(
    val quality_name: String,
    val quality_id: Int,
    val pixels: Int,
    val amount: Int,
    val discount_price: Int?,
    val status: Int,
    val video_product_id: String
)
