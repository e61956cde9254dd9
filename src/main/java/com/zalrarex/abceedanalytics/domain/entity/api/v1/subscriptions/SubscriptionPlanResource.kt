/*
 * Serializable plan record that pairs a plan id and name with the list of products it offers.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPlanResource(
    val plan_id: String,
    val name: String,
    val products: List<SubscriptionProductResource>
)
