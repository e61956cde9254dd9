/*
 * Exposes the subscription store's streams as LiveData for a subscription detail popup. Constants
 * are split into one field per count, and the plan list is split into one entry per plan id.
 * Errors from the store are merged with errors posted from the view. Product details come in
 * through postProductDetailList, and purchase results pass through a mediator that sets each
 * result and then clears it.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.android.billingclient.api.ProductDetails
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionStore
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import com.zalrarex.abceedanalytics.platform.billing.PlayStoreBillingMediator
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SubscriptionViewModel(store: SubscriptionStore) : ViewModel() {
    private val _error = MutableLiveData<Exception?>()
    /**
     * A store error that is not an Exception becomes null through the safe cast before it is
     * merged with errors from postError.
     */
    val error = LiveDataTransformations.mergeWith(store.error.asObservable().toLiveData().map { it as? Exception }, _error)

    val constants: LiveData<ConstantsResponse> = store.constants.asObservable().toLiveData()
    val numberOfBooks = constants.map { it.truncatedBookCount }
    val numberOfVideos = constants.map { it.truncatedVideoCount }
    val weeklyLiveLectureCount = constants.map { it.weekly_live_lecture_count }
    val numberOfQuestions = constants.map { it.truncatedQuestionCount }

    val subscriptionPlanList = store.subscriptionPlanList.asObservable().toLiveData()

    /**
     * The first call throws if the list holds no plan with the Pro id, so every emitted list must
     * contain it. The same holds for the Video and Conversation plans below.
     */
    val proSubscriptionPlan = subscriptionPlanList.map { list -> list.first { it.plan_id == SubscriptionPlan.Pro.planId } }
    val videoSubscriptionPlan = subscriptionPlanList.map { list -> list.first { it.plan_id == SubscriptionPlan.Video.planId } }
    val conversationSubscriptionPlan =
        subscriptionPlanList.map { list -> list.first { it.plan_id == SubscriptionPlan.Conversation.planId } }

    val activePlanList = store.activePlanList.asObservable().toLiveData()
    val expiredPlanList = store.expiredPlanList.asObservable().toLiveData()

    // Emits each purchase result once, then resets to null so it is not redelivered
    val purchaseApplied = MediatorLiveData<PlayStoreBillingMediator.PurchaseResult?>().also { mediator ->
        mediator.addSource(store.purchaseApplied.toLiveData()) { result ->
            MainScope().launch {
                // Both assignments use value inside the main scope, so they run on the main thread
                // in order and active observers see the result before the null.
                mediator.value = result
                mediator.value = null
            }
        }
    }
    val purchaseRestored = store.purchaseRestored.toLiveData()


    val isNeedRestore = store.isNeedRestore.asObservable().toLiveData()

    fun postError(e: Exception?) {
        // postValue may be called from any thread, but several posts made before the main thread
        // runs may deliver only the last one.
        _error.postValue(e)
    }

    private val _productDetailList = MutableLiveData<List<ProductDetails>>()
    val productDetailList: LiveData<List<ProductDetails>> = _productDetailList

    fun postProductDetailList(list: List<ProductDetails>) {
        _productDetailList.postValue(list)
    }
}
