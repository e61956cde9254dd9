/*
 * Serializable record of one expired subscription purchase: its plan, product, purchase and expiry
 * times, and platform.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

@Serializable
data class UserExpiredSubscriptionProductResource(
    val plan_id : String,
    val plan_name : String,
    val product_id : String,
    val product_name : String,
    @Contextual
    val purchased_at : LocalDateTime,
    @Contextual
    val expires_at : LocalDateTime,
    val platform : PlatformType
)
