/*
 * Abstract base that redeclares every VideoPurchase property as abstract, so each concrete
 * subclass must supply quality, pixels, amount, identifiers and status.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
abstract class VideoSinglePurchase : VideoPurchase {
  abstract override val quality_name: String
  abstract override val pixels: Int
  abstract override val amount: Int
  abstract override val quality_id: Int
  abstract override val video_product_id: String
  abstract override val status: VideoPurchaseStatus
}
