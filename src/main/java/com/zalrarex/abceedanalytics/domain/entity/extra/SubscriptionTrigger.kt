/*
 * Holds a java.io serializable set of subscription flags, which default to the premium plan with
 * every flag false.
 */
package com.zalrarex.abceedanalytics.domain.entity.extra

import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType

import java.io.Serializable

data class SubscriptionTrigger(
    var showType: SubscriptionPlanType = SubscriptionPlanType.PREMIUM,
    var needNext: Boolean = false,
    var needSend: Boolean = false,
    var ignore_trial: Boolean = false
) : Serializable {

}
