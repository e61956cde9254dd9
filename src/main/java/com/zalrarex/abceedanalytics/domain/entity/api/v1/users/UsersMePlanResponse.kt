/*
 * Holds a serializable plan response and derives a ContractPlan from active plan ids and a
 * FeaturePermission from the permission strings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import com.zalrarex.abceedanalytics.domain.entity.api.user.FeaturePermission
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import kotlinx.serialization.Serializable

@Serializable
data class UsersMePlanResponse(
    val active_plans: List<UserSubscriptionPlanResource>,
    val expired_plans: List<UserExpiredSubscriptionProductResource>,
    val permissions: List<String>
) {
    /**
     * Rebuilt on each access; any plan id that SubscriptionPlan.fromPlanId maps to null is dropped
     * rather than failing.
     */
    val contractPlan: ContractPlan
        get() = ContractPlan(
            active_plans
                .mapNotNull { SubscriptionPlan.fromPlanId(it.plan_id) }
        )

    val featurePermission: FeaturePermission
        get() = FeaturePermission(permissions)
}
