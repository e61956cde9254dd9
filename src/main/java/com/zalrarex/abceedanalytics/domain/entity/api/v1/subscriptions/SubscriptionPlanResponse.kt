/*
 * Serializable response body whose only field is the list of subscription plans.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPlanResponse(
    val plans: List<SubscriptionPlanResource>
)
