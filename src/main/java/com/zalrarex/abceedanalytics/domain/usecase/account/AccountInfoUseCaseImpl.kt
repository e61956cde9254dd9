/*
 * Loads account details into the store when the dispatcher delivers one of two actions, with
 * handlers registered once at construction. On AccountInfoConfigUpdatedAction it fetches the
 * user's basic info and plan at the same time, waits for both, then commits the basic info and a
 * list of active plan names. Any failure during that fetch is committed as an error instead, and
 * nothing else is committed. On LoadExpiredPlanAction it subscribes to the plan stream and commits
 * the expired plans from each plan it receives.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

class AccountInfoUseCaseImpl(private val dispatcher: FluxDispatcher,
                             internal val store: AccountInfoStore,
                             internal val accountRep:AccountRepository):AccountInfoUseCase{

    /**
     * Collects the subscriptions made by loadExpiredPlan so they can be disposed of together.
     */
    val disposables = CompositeDisposable()

    init {

        dispatcher.register(AccountInfoConfigUpdatedAction::class,{
            coroutineScope {

                // Only loading failures are reported; the commits below run outside the error handling
                val jobResult = try { coroutineScope {
                    // Both reads run concurrently. singleOrError fails a read whose stream ends
                    // without exactly one item, and the first failure from awaitAll cancels the
                    // other read within this scope.
                    val job = listOf(
                        async { accountRep.readUserBasic().singleOrError().await() },
                        async { accountRep.readUserPlan().singleOrError().await() }
                    )
                    job.awaitAll()
                } } catch (e: Exception) {
                    store.commitError(e)
                    // Leaves the whole handler, so an error commit is never followed by data
                    // commits.
                    return@coroutineScope
                }
                // The indexes follow the order of the async list above: 0 is the basic read and 1
                // is the plan read.
                val userBasic = jobResult[0] as UserBasicResponse
                val userPlan = jobResult[1] as UsersMePlanResponse

                store.commitUserBasic(userBasic)

                val userPlanNameList:List<String>
                // With no active plans the list is just ["Free"]; active plans named A and B give
                // ["A", "B"].
                if(userPlan.active_plans.isEmpty()){
                    val freePlan ="Free"
                    userPlanNameList = listOf(freePlan)
                }else {
                    userPlanNameList = userPlan.active_plans.map { it -> it.name }
                }

                store.commitActivePlanNameList(userPlanNameList)

            }
        })

        dispatcher.register(LoadExpiredPlanAction::class, {
            loadExpiredPlan()
        })
    }

    /**
     * Unlike the handler above, this commits once for every plan the stream emits. An error is
     * rewrapped as an Exception that keeps only its message.
     */
    private fun loadExpiredPlan(){
        accountRep.readUserPlan()
            .subscribe({ userPlan ->
                store.commitExpiredPlanList(userPlan.expired_plans)
            }, { error ->
                store.commitError(Exception(error.message))
            }).addTo(disposables)
    }
}
