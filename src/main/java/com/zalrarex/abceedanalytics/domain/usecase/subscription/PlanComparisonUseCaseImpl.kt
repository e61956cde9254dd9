/*
 * Loads the data behind a plan comparison whenever a `PlanComparisonPrepareAction` is dispatched.
 * The `init` block registers that handler, so building the object is enough to wire it up. Each
 * prepare starts two independent fetches on the IO scheduler: one commits the constants, the other
 * works out the lowest monthly price per plan. Either failure is committed as the store's shared
 * error.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import kotlin.math.min
import io.reactivex.rxjava3.kotlin.addTo

class PlanComparisonUseCaseImpl(
    private val constantsRep: ConstantsRepository,
    private val subscriptionRep: SubscriptionRepository,
    private val dispatcher: FluxDispatcher,
    private val store: PlanComparisonStore
) : PlanComparisonUseCase {
    /**
     * Collects the subscriptions of both fetches from every prepare call.
     */
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    init {
        dispatcher.register(PlanComparisonPrepareAction::class) {
            prepare()
        }
    }

    private fun prepare() {
        constantsRep.readConstants()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe({ response ->
                store.commitConstant(response)
            }, {
                // Wraps the `Throwable` because the store accepts only an `Exception`.
                store.commitError(Exception(it))
            }).addTo(disposables)

        subscriptionRep.readSubscriptionPlans()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe({ response ->
                // Lowest monthly price among each plan's products
                var video = 0
                var conversation = 0
                var pro = 0
                response.plans.forEach { plan ->
                    var min = Int.MAX_VALUE
                    plan.products.forEach { product ->
                        val monthly = product.list_price_jp / product.contract_months
                        min = min(min, monthly)
                    }
                    // Plan ids matching none of the three are skipped. A repeated id overwrites
                    // the earlier value.
                    when (plan.plan_id) {
                        SubscriptionPlan.Video.planId -> video = min
                        SubscriptionPlan.Conversation.planId -> conversation = min
                        SubscriptionPlan.Pro.planId -> pro = min
                    }
                }
                store.commitPlanPrice(PlanPrice(video, conversation, pro))
            }, {
                store.commitError(Exception(it))
            }).addTo(disposables)

    }
}
