/*
 * Holds subscription plan state filled by UsingPlanUseCaseImpl. It keeps the active and expired
 * plan lists, the derived list of plans in use, the constants and the latest error. Each property
 * is typed nullable, but its commit method takes only non-null values.
 */
package com.zalrarex.abceedanalytics.domain.usecase.usingPlan

import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UserExpiredSubscriptionProductResource
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UserSubscriptionPlanResource
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import com.zalrarex.abceedanalytics.utils.RxProperty

class UsingPlanStore {
    val activePlanList: RxProperty<List<UserSubscriptionPlanResource>?> = RxProperty()
    fun commitActivePlanList(planList: List<UserSubscriptionPlanResource>) {
        activePlanList.setValue(planList)
    }

    val expiredPlanList: RxProperty<List<UserExpiredSubscriptionProductResource>?> = RxProperty()
    fun commitExpiredPlanList(planList: List<UserExpiredSubscriptionProductResource>) {
        expiredPlanList.setValue(planList)
    }

    val usingSubscriptionPlanList: RxProperty<List<SubscriptionPlan>?> = RxProperty()
    fun commitUsingSubscriptionPlanList(list: List<SubscriptionPlan>) {
        usingSubscriptionPlanList.setValue(list)
    }

    val constants: RxProperty<ConstantsResponse?> = RxProperty()
    fun commitConstant(constants: ConstantsResponse) {
        this.constants.setValue(constants)
    }

    /**
     * Typed Any so a null exception can be stored as Unit. UsingPlanUseCaseImpl commits null after
     * a successful load, so Unit marks a load that ended without error.
     */
    val error: RxProperty<Any> = RxProperty()
    fun commitError(e: Exception?) {
        error.setValue(e ?: Unit)
    }
}
