/*
 * Registers dispatcher handlers that load subscription plans, the user's plan state and constants,
 * and that report Play Store purchases or restores to the account backend, committing each outcome
 * into the subscription store. prepareSubscription fills the store's plan list and active-plan
 * list, which applyPurchase and restorePurchase later read; if those lists are still empty, the
 * two handlers return without doing anything. Each purchase is sent as its Base64-encoded original
 * JSON plus its signature. After sending, both purchase flows re-read the user plan and commit
 * active and expired plans before reporting success. Failures while loading or re-reading are
 * committed to the store as errors instead of being rethrown.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import android.util.Base64
import com.android.billingclient.api.Purchase
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions.SubscriptionPlanResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UsersMePlanResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import com.zalrarex.abceedanalytics.platform.billing.PlayStoreBillingMediator
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.exceptions.CompositeException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx3.awaitSingle
import kotlinx.coroutines.supervisorScope

class SubscriptionUseCaseImpl(
    private val accountRep: AccountRepository,
    private val constantsRep: ConstantsRepository,
    private val subscriptionRep: SubscriptionRepository,
    private val debugConfigRep: DebugConfigRepository,
    private val actionLogUseCase: ActionLogUseCase,
    private val dispatcher: FluxDispatcher,
    private val store: SubscriptionStore,
    private val disposables: CompositeDisposable
) : SubscriptionUseCase {

    /**
     * Registration happens at construction, so an instance starts handling these actions as soon
     * as it is created.
     */
    init {
        // The action log is sent only after prepareSubscription returns, which includes the case
        // where it ended by committing an error.
        dispatcher.register(BeginSubscriptionUseCaseAction::class) {
            prepareSubscription()
            actionLogUseCase.sendPurchasePlanActionLog(it.subscriptionType, it.via)
        }
        dispatcher.register(SubscriptionPrepareAction::class) {
            prepareSubscription()
        }
        dispatcher.register(SubscriptionPurchaseAction::class) {
            applyPurchase(it.purchaseResult)
        }
        dispatcher.register(SubscriptionRestoreAction::class) {
            restorePurchase(it.purchaseList)
        }
    }

    /**
     * Inside supervisorScope a failed read does not cancel its sibling reads, but awaitAll still
     * rethrows the first failure into the catches below.
     */
    private suspend fun prepareSubscription() = supervisorScope {
        // awaitAll keeps input order, so indexes 0, 1 and 2 are the plans, the user plan and the
        // constants; the casts below depend on this order.
        val resultList = try {
            listOf(
                async { subscriptionRep.readSubscriptionPlans().awaitSingle() },
                async { accountRep.readUserPlan(false).awaitSingle() },
                async { constantsRep.readConstants().awaitSingle() }
            ).awaitAll()
        } catch (e: CompositeException) {
            // Every inner exception is committed in turn, so the store's error ends up as the last
            // one in the list.
            for (ex in e.exceptions) {
                store.commitError(ex as Exception)
                logError(ex)
            }
            // A null result makes the elvis return, which leaves the store's previously committed
            // lists unchanged.
            null
        } catch (e: Exception) {
            store.commitError(e)
            logError(e)
            null
        } ?: return@supervisorScope

        val (plans, user, const) = resultList
            .run { Triple((get(0) as SubscriptionPlanResponse).plans, get(1) as UsersMePlanResponse, get(2) as ConstantsResponse) }

        // A restore is flagged as needed unless the debug config restricts Play Store recovery.
        store.commitIsNeedRestore(!debugConfigRep.readIsRestrictPlayStoreRecovery())
        store.commitSubscriptionPlanList(plans)
        store.commitActivePlanList(user.active_plans)
        store.commitExpiredPlanList(user.expired_plans)
        store.commitConstant(const)
        // The error is cleared only after every piece of data has been committed.
        store.commitError(null)
    }

    private suspend fun restorePurchase(purchaseList: List<Purchase>) {
        // An empty list returns before any backend call is made.
        if (purchaseList.isEmpty()) return

        val current = ToeicApplication.getsInstance() ?: return
        val user = current.userBasic ?: return
        val type = accountRep.syncGetContentsLangType()

        // Builds a lookup from product id to true for every product in the active plans. For
        // example, active products A and B give {A: true, B: true}, so a purchased [B] is skipped
        // and a purchased [C] is kept. A missing active list ends the restore.
        val activePurchaseList = (store.activePlanList.value ?: return)
            .asSequence()
            .flatMap { it.products.asSequence() }
            .associateBy({ it.product_id }, { true })

        // Purchased items whose products are not yet among the active plans
        val validPurchaseList = purchaseList.asSequence()
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .filterNot { it.products.any { id -> activePurchaseList[id] == true } }
            .toList()

        if (validPurchaseList.isEmpty()) return

        supervisorScope {
            // Every remaining purchase is sent through purchasePro at the same time, whatever its
            // plan.
            validPurchaseList
                .asSequence()
                .map {
                    val purchaseInfo = Base64.encodeToString(it.originalJson.toByteArray(), Base64.DEFAULT)
                    it to purchaseInfo
                }
                .map { (purchase, info) ->
                    async { accountRep.purchasePro(user.id_user, type, "", info, purchase.signature).awaitSingle() }
                }
                .toList()
                .awaitAll()

            // The user plan and the uncached basic user are read together, and only the plan
            // response is taken from the result.
            val user = try {
                listOf(
                    async { accountRep.readUserPlan().awaitSingle() },
                    async { accountRep.readUserBasicWithoutCache().awaitSingle() }
                ).awaitAll().let { it[0] as UsersMePlanResponse }
            } catch (e: CompositeException) {
                for (ex in e.exceptions) {
                    store.commitError(ex as Exception)
                }
                return@supervisorScope
            } catch (e: Exception) {
                store.commitError(e)
                return@supervisorScope
            }
            store.commitActivePlanList(user.active_plans)
            store.commitExpiredPlanList(user.expired_plans)
            // Reached only when the re-read succeeds, and it reports the filtered purchases rather
            // than the full input list.
            store.commitPurchaseRestored(validPurchaseList)
        }
    }


    private suspend fun applyPurchase(purchaseResult: PlayStoreBillingMediator.PurchaseResult) {
        supervisorScope {
            // A result without a purchase list ends the handler without committing anything.
            val purchaseList = purchaseResult.purchaseList ?: return@supervisorScope
            val validPurchaseList = purchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

            val current = ToeicApplication.getsInstance() ?: return@supervisorScope
            val user = current.userBasic ?: return@supervisorScope
            val type = accountRep.syncGetContentsLangType()

            // The plan list from prepareSubscription decides which backend call each purchase
            // gets. If product P belongs to a plan whose plan_id maps to Pro, P maps to Pro. If a
            // product id appears twice, toMap keeps the later entry.
            val plans = store.subscriptionPlanList.value ?: return@supervisorScope
            // Product id to the plan it belongs to
            val plans0 = plans.asSequence().flatMap { it.products.asSequence() }
                .map { it.product_id to SubscriptionPlan.fromPlanId(it.plan_id) }
                .toMap()

            // Each purchase is classified by its first product id. An id missing from the map
            // gives null, which takes the writeSubscription branch.
            validPurchaseList
                .map {
                    val purchaseInfo = Base64.encodeToString(it.originalJson.toByteArray(), Base64.DEFAULT)
                    it to purchaseInfo
                }
                .map { (purchase, info) ->
                    val plan = plans0[purchase.products.first()]
                    async {
                        if (plan == SubscriptionPlan.Pro) {
                            accountRep.purchasePro(user.id_user, type, "", info, purchase.signature).awaitSingle()
                        } else {
                            accountRep.writeSubscription(user.id_user, purchase.signature, info).awaitSingle()
                        }
                    }
                }
                .toList()
                .awaitAll()

            // Same re-read as in restorePurchase; if either read fails, the error is committed and
            // the purchase result is not reported as applied.
            val userPlan = try {
                listOf(
                    async { accountRep.readUserPlan().awaitSingle() },
                    async { accountRep.readUserBasicWithoutCache().awaitSingle() }
                ).awaitAll().let { it[0] as UsersMePlanResponse }
            } catch (e: CompositeException) {
                for (ex in e.exceptions) {
                    store.commitError(ex as Exception)
                }
                return@supervisorScope
            } catch (e: Exception) {
                store.commitError(e)
                return@supervisorScope
            }

            store.commitActivePlanList(userPlan.active_plans)
            store.commitExpiredPlanList(userPlan.expired_plans)
            store.commitPurchaseApplied(purchaseResult)
        }
    }
}
