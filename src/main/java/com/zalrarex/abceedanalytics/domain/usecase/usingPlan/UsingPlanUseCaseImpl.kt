/*
 * Loads the user's subscription plans and the constants when a UsingPlanPrepareAction is
 * dispatched. It commits them, along with a derived list of plans in use, to UsingPlanStore. The
 * handler is registered in init, so constructing the object is enough to wire it up. Both requests
 * run concurrently, and the handler continues only when both succeed. Any failure is committed as
 * an error and logged, and the data properties of the store keep their previous values.
 */
package com.zalrarex.abceedanalytics.domain.usecase.usingPlan

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.exceptions.CompositeException

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import kotlinx.coroutines.rx3.awaitFirst

class UsingPlanUseCaseImpl(private val dispatcher: FluxDispatcher,
                           internal val store: UsingPlanStore,
                           internal val accountRep: AccountRepository,
                           internal val constantsRep: ConstantsRepository
) : UsingPlanUseCase {


    init {
        dispatcher.register(UsingPlanPrepareAction::class) {
            coroutineScope {
                // The inner coroutineScope rethrows a failure from either async, after cancelling
                // the other, so these catch blocks can handle it instead of the failure ending the
                // outer scope.
                val response: List<Any>? = try {
                    coroutineScope {
                        awaitAll(
                                async { accountRep.readUserPlan(false).awaitFirst() },
                                async { constantsRep.readConstants().awaitFirst() }
                        )
                    }
                } catch (e: CompositeException) {
                    // Every element of exceptions is committed and logged separately. The cast assumes
                    // each element is an Exception.
                    e.exceptions.forEach {
                        store.commitError(it as Exception)
                        logError(it)
                    }
                    null
                } catch (e: Exception) {
                    store.commitError(e)
                    logError(e)
                    null
                }

                if (response == null) {
                    return@coroutineScope
                }

                // awaitAll keeps input order, so index 0 is the plan response and index 1 is the
                // constants.
                val usersMePlanResponse = response[0] as UsersMePlanResponse
                val constantsResponse = response[1] as ConstantsResponse

                store.commitConstant(constantsResponse)
                store.commitActivePlanList(usersMePlanResponse.active_plans)
                store.commitExpiredPlanList(usersMePlanResponse.expired_plans)


                // planList keeps the active plans whose ids fromPlanId recognises, and ids mapping
                // to null are dropped. combinePlanList then holds Pro, Video and Conversation at
                // most once each, in that fixed order. For example, ids mapping to [Video, Pro,
                // Video] give [Pro, Video], and none of the three gives [Free].
                val combinePlanList = mutableListOf<SubscriptionPlan>()
                val planList = mutableListOf<SubscriptionPlan>()
                usersMePlanResponse.active_plans.forEach {
                    val plan = SubscriptionPlan.fromPlanId(it.plan_id)
                    plan?.let {
                        planList.add(it)
                    }
                }

                val containsPro = planList.contains(SubscriptionPlan.Pro)
                val containsVideo = planList.contains(SubscriptionPlan.Video)
                val containsConversation = planList.contains(SubscriptionPlan.Conversation)

                if (containsPro) {
                    combinePlanList.add(SubscriptionPlan.Pro)
                }

                if (containsVideo) {
                    combinePlanList.add(SubscriptionPlan.Video)
                }

                if (containsConversation) {
                    combinePlanList.add(SubscriptionPlan.Conversation)
                }

                if (combinePlanList.isEmpty()) {
                    combinePlanList.add(SubscriptionPlan.Free)
                }

                store.commitUsingSubscriptionPlanList(combinePlanList)

                // This runs last, after all data is committed, and stores Unit to mark the load as
                // finished without error.
                store.commitError(null)
            }
        }
    }

}
