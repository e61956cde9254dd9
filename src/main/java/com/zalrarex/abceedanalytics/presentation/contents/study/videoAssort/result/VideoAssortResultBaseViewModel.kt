/*
 * Holds the result screen's state as LiveData. Each value has a private MutableLiveData that is
 * written through a post method and exposed to observers as a read-only LiveData. The post methods
 * use postValue, so they may be called from any thread, such as the Rx subscribers that feed them.
 * The value is set later on the main thread, and if several posts arrive before that happens,
 * observers see only the last one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType

class VideoAssortResultBaseViewModel : ViewModel() {
    /**
     * Holds no value until the first post, so observers receive nothing before then.
     */
    private val _resultContentList = MutableLiveData<List<ContentsStatusViewModel>>()
    val resultContentList: LiveData<List<ContentsStatusViewModel>>
        get() = _resultContentList

    /**
     * When the presenter feeds this value, null stands for an empty key list, so observers must
     * treat null as no keys.
     */
    private val _learnedContentUniqueKeyList = MutableLiveData<List<String>?>()
    val learnedContentUniqueKeyList: LiveData<List<String>?>
        get() = _learnedContentUniqueKeyList

    private val _remainingContentUniqueKeyList = MutableLiveData<List<String>?>()
    val remainingContentUniqueKeyList: LiveData<List<String>?>
        get() = _remainingContentUniqueKeyList

    fun postResultContentList(list: List<ContentsStatusViewModel>) {
        _resultContentList.postValue(list)
    }

    fun postLearnedContentUniqueKeyList(list: List<String>?) {
        _learnedContentUniqueKeyList.postValue(list)
    }

    fun postRemainingContentUniqueKeyList(list: List<String>?) {
        _remainingContentUniqueKeyList.postValue(list)
    }

    private val _hasPurchaseAuthority = MutableLiveData<Boolean>()
    val hasPurchaseAuthority: LiveData<Boolean>
        get() = _hasPurchaseAuthority

    fun postHasPurchaseAuthority(hasAuthority: Boolean) {
        _hasPurchaseAuthority.postValue(hasAuthority)
    }

    // SubscriptionPlan
    private val _subscriptionPlan = MutableLiveData<SubscriptionPlanType>()
    val subscriptionPlan: LiveData<SubscriptionPlanType>
        get() = _subscriptionPlan

    fun postSubscriptionPlan(plan: SubscriptionPlanType) {
        _subscriptionPlan.postValue(plan)
    }


    private val _isProContent = MutableLiveData<Boolean>()
    val isProContent: LiveData<Boolean>
        get() = _isProContent

    fun postIsProContent(isProContent: Boolean) {
        _isProContent.postValue(isProContent)
    }

    private val _isSinglePurchased = MutableLiveData<Boolean>()
    val isSinglePurchased: LiveData<Boolean>
        get() = _isSinglePurchased

    fun postIsSinglePurchased(isSinglePurchased: Boolean) {
        _isSinglePurchased.postValue(isSinglePurchased)
    }
}
