/*
 * Wraps a non-null list of plans for Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class SubscriptionUsingPlanResponse(
    var plan_list: List<SubscriptionUsingPlan>
) : Serializable
