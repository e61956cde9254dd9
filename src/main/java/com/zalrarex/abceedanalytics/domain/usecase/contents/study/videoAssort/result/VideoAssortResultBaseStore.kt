/*
 * Keeps the result screen's state as separate observable properties: result contents, learned and
 * remaining content keys, purchase authority, subscription plan, and single-purchase and
 * pro-content flags. Each commit method overwrites one property with its argument; the properties
 * are independent, so nothing here keeps the lists consistent with each other or with the flags.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoAssortResultBaseStore {

    val resultContentList = RxProperty<List<ContentsStatusViewModel>>()
    val learnedContentUniqueKeyList = RxProperty<List<String>>()
    val remainingContentUniqueKeyList = RxProperty<List<String>>()
    val hasPurchaseAuthority = RxProperty<Boolean>()
    val subscriptionPlan = RxProperty<SubscriptionPlanType>()

    val isSinglePurchased = RxProperty<Boolean>()
    val isProContent = RxProperty<Boolean>()

    /**
     * Sets purchase authority alone; isSinglePurchased and subscriptionPlan are not recomputed
     * from it.
     */
    fun commitHasPurchaseAuthority(hasAuthority: Boolean) {
        hasPurchaseAuthority.value = hasAuthority
    }

    fun commitIsProContent(isProContent: Boolean) {
        this.isProContent.value = isProContent
    }

    fun commitIsSinglePurchased(isSinglePurchased: Boolean) {
        this.isSinglePurchased.value = isSinglePurchased
    }

    /**
     * Replaces the whole list rather than appending, so pass the full learned set each time.
     */
    fun commitLearnedContentUniqueKeyList(list: List<String>) {
        learnedContentUniqueKeyList.value = list
    }

    fun commitRemainingContentUniqueKeyList(list: List<String>) {
        remainingContentUniqueKeyList.value = list
    }

    fun commitResultContentList(list: List<ContentsStatusViewModel>) {
        resultContentList.value = list
    }

    fun commitSubscriptionPlan(plan: SubscriptionPlanType) {
        subscriptionPlan.value = plan
    }
}
