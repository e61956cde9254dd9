/*
 * Holds the latest constants, plan prices and error as `RxProperty` values.
 * `PlanComparisonUseCaseImpl` fills it only through the three commit methods, one per fetch result
 * or failure.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class PlanComparisonStore {
    /**
     * Both fetches in the use case write their failures here, so one property covers either error.
     */
    val error = RxProperty<Exception>()
    val constants = RxProperty<ConstantsResponse>()
    val planPrice = RxProperty<PlanPrice>()

    fun commitConstant(constants: ConstantsResponse) {
        this.constants.setValue(constants)
    }

    fun commitError(e: Exception) {
        this.error.setValue(e)
    }

    fun commitPlanPrice(planPrice: PlanPrice) {
        this.planPrice.setValue(planPrice)
    }
}
