/*
 * Abstract VideoPurchase subtype declaring a nullable expire_at Date that concrete rentals must
 * supply.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
abstract class VideoRental:VideoPurchase {
    abstract val expire_at:Date?
}
