/*
 * Interface of six read-only, non-null properties that every implementing class must supply.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

interface VideoPurchase {
    val video_product_id: String
    val amount: Int
    val pixels: Int

    val quality_id: Int

    val quality_name: String

    val status: VideoPurchaseStatus
}
