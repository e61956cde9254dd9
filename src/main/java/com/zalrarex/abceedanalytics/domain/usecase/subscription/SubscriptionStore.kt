/*
 * Holds subscription state for the screens that observe it, where each commit method writes
 * exactly one RxProperty or emits on exactly one PublishSubject. Callers change state only through
 * these commits, and subscribers react to what is written. The two PublishSubjects carry restore
 * and purchase events without replaying them, so a subscriber attached after an emission never
 * sees it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import com.android.billingclient.api.Purchase
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionPlanResource
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UserExpiredSubscriptionProductResource
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UserSubscriptionPlanResource
import com.zalrarex.abceedanalytics.platform.billing.PlayStoreBillingMediator
import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.subjects.PublishSubject

class SubscriptionStore {

    /**
     * Typed Any so it can hold either an Exception or Unit, as set by commitError.
     */
    val error: RxProperty<Any> = RxProperty()
    val subscriptionPlanList: RxProperty<List<SubscriptionPlanResource>> = RxProperty()
    val activePlanList: RxProperty<List<UserSubscriptionPlanResource>> = RxProperty()
    val expiredPlanList: RxProperty<List<UserExpiredSubscriptionProductResource>> = RxProperty()
    val constants: RxProperty<ConstantsResponse> = RxProperty()
    val isNeedRestore: RxProperty<Boolean> = RxProperty()

    /**
     * The !! only asserts non-null on the platform type returned by the Java factory method.
     */
    val purchaseRestored = PublishSubject.create<List<Purchase>>()!!
    val purchaseApplied = PublishSubject.create<PlayStoreBillingMediator.PurchaseResult>()!!

    fun commitError(exception: Exception?) {
        // A null exception is stored as Unit, so observers are still notified that an error
        // occurred even without details.
        error.value = exception ?: Unit
    }

    fun commitSubscriptionPlanList(planList: List<SubscriptionPlanResource>) {
        subscriptionPlanList.value = planList
    }

    fun commitActivePlanList(planList: List<UserSubscriptionPlanResource>) {
        activePlanList.value = planList
    }

    fun commitExpiredPlanList(planList: List<UserExpiredSubscriptionProductResource>) {
        expiredPlanList.value = planList
    }

    fun commitConstant(constants: ConstantsResponse) {
        this.constants.value = constants
    }

    fun commitIsNeedRestore(isNeedRestore: Boolean) {
        this.isNeedRestore.value = isNeedRestore
    }

    fun commitPurchaseRestored(restoredSubscriptionPurchaseList: List<Purchase>) {
        purchaseRestored.onNext(restoredSubscriptionPurchaseList)
    }

    fun commitPurchaseApplied(purchaseList: PlayStoreBillingMediator.PurchaseResult) {
        purchaseApplied.onNext(purchaseList)
    }
}
