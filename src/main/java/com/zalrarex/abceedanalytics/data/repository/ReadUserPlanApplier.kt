/*
 * Applies a loaded user plan to the application singleton by copying its feature permissions and
 * contract plan.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse

import kotlin.jvm.internal.Lambda

internal object ReadUserPlanApplier : Lambda<Unit>(1), Function1<UsersMePlanResponse, Unit> {
    override fun invoke(plan: UsersMePlanResponse) {
        // The null-safe calls skip both assignments when sInstance is null.
        ToeicApplication.sInstance?.featurePermission = plan.featurePermission
        ToeicApplication.sInstance?.contractPlan = plan.contractPlan
    }
}
