/*
 * Abstract serializable base whose subclasses supply a date and both lists.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
abstract class VideoProduct {
    /**
     * Only this property may be null.
     */
    abstract val delivered_at: Date?
    abstract val purchases: List<VideoSinglePurchase>
    abstract val rentals: List<VideoRental>
}
