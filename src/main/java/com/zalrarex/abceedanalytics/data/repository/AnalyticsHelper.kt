package com.zalrarex.abceedanalytics.data.repository

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse

/**
 * Records the user's current subscription plans as a Firebase Analytics user property.
 */
object AnalyticsHelper {
    private const val USER_PROPERTY_ACTIVE_PLANS = "active_plans"

    fun logUsersMePlans(plans: UsersMePlanResponse) {
        // Firebase caps a user property at 36 characters, so the plan ids are cut to fit.
        Firebase.analytics.setUserProperty(
            USER_PROPERTY_ACTIVE_PLANS,
            plans.active_plans.joinToString(",") { it.plan_id }.take(36),
        )
    }
}
