/*
 * Holds account state in observable RxProperty fields: the last error, basic user info, active
 * plan names and expired plans. Each commit method replaces one property's whole value.
 * Subscribers to a property therefore see each commit as a new value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UserExpiredSubscriptionProductResource
import com.zalrarex.abceedanalytics.utils.RxProperty

class AccountInfoStore {
    val error = RxProperty<Exception>()
    val userBasic = RxProperty<UserBasicResponse>()
    val activePlanList = RxProperty<List<String>>()
    val expiredPlanList = RxProperty<List<UserExpiredSubscriptionProductResource>>()

    fun commitError(e: Exception) {
        error.value = e
    }

    fun commitUserBasic(userBasic : UserBasicResponse) {
        this.userBasic.value = userBasic
    }

    fun commitActivePlanNameList(nameList : List<String>) {
        this.activePlanList.value = nameList
    }

    fun commitExpiredPlanList(expiredPlanList : List<UserExpiredSubscriptionProductResource>) {
        this.expiredPlanList.value = expiredPlanList
    }
}
