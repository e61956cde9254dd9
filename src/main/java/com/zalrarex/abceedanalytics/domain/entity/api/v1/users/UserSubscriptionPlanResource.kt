/*
 * Serializable subscription plan that holds its product list; the snake_case property names serve
 * unchanged as keys.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.Serializable

@Serializable
data class UserSubscriptionPlanResource(
    val plan_id : String,
    val name : String,
    val products : List<UserSubscriptionProductResource>
)
