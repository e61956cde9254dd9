/*
 * Wraps a list of FeedInfo entries, so decoding also needs a serializer for FeedInfo.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.advertise

import kotlinx.serialization.Serializable

@Serializable
data class FeedResponse (
    val feed_list: List<FeedInfo>
)
