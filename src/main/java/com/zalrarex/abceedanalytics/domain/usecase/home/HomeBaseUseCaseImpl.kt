/*
 * Keeps the home screen's store in step with account, plan, appeal video and purchase data, all
 * driven by three dispatcher actions registered at construction. A restart copies the cached user
 * info and top tabs into the store at once, then reads the user plan on an io thread to decide
 * whether an ended pro trial should be flagged. If the user info or tabs are missing, it reads the
 * basic user info and restarts one more time, and the retry flag stops any further loop. Purchase
 * restore sends each purchased item to the book repository and commits the list once every request
 * has completed. Every subscription is added to the shared disposables.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import android.util.Base64
import com.android.billingclient.api.Purchase
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AppealRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class HomeBaseUseCaseImpl(
    private val accountRep: AccountRepository,
    private val constantsRep: ConstantsRepository,
    private val appealRep: AppealRepository,
    private val bookRep: BookRepository,
    private val dispatcher: FluxDispatcher,
    private val store: HomeBaseStore,
    private val disposables: CompositeDisposable
): HomeBaseUseCase {

    init {
        dispatcher.register(RestartHomeBaseUseCaseAction::class) { restartHomeBaseUseCase() }
        dispatcher.register(HomeBaseHomeBecomeActiveAction::class) { homeBecomeActive() }
        dispatcher.register(HomeBasePurchaseRestoreAction::class) {
                action -> restorePurchase(action.inAppPurchaseList)
        }
    }

    /**
     * When fromRetry is true this does nothing, so a retried restart that still finds no user info
     * or tabs stops there. The emitted value is discarded, and the restart reads the application's
     * userBasic and the cached tabs again.
     */
    private fun getLatestUserInfoAndRetryRestartHome(fromRetry: Boolean) {
        if (fromRetry.not()) {
            disposables.add(
                accountRep.readUserBasic()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ _ ->
                        restartHomeBaseUseCase(true)
                    }, { e ->
                        logError(e)
                    })
            )
        }
    }

    private fun homeBecomeActive() {
        // Only a successful read reaches the store; on error the previous appeal video stays and
        // the error is only logged.
        disposables.add(appealRep.readAppealVideo()
            .subscribeOn(Schedulers.io())
            .subscribe({ videoResponse ->
                store.commitAppealVideo(videoResponse.video)
            }, { e ->
                logError(e)
            })
        )
    }

    private fun restartHomeBaseUseCase(isRetry: Boolean = false) {
        // A missing application instance and a null userBasic both take the retry path before
        // anything is committed.
        val userBasic = ToeicApplication.sInstance?.userBasic ?: run {
            // fetch userBasicInfo asynchronously and retry getting user info
            getLatestUserInfoAndRetryRestartHome(isRetry)
            return
        }
        val learningField = userBasic.learning_field
        store.commitUserBasic(userBasic)

        // lang
        store.commitLangType(accountRep.syncGetContentsLangType())

        val fields = accountRep.findTopTabsFromCache(userBasic._focusedClass().id_class)
        // This return comes after userBasic and the language type are already committed, so the
        // store can hold them with no tabs.
        if (fields == null || fields.isEmpty()) {
            // fetch userBasicInfo asynchronously and retry getting user info
            getLatestUserInfoAndRetryRestartHome(isRetry)
            return
        }
        // If no tab matches the user's learning field, indexOfFirst gives -1, which falls back to
        // 0, so the first tab gets focus.
        val focusTabIndex = fields.indexOfFirst { learningField == it.learningField }
            .takeIf { index -> index != -1 } ?: 0

        accountRep.clearConfirmTestAmount()

        // sync set initial value
        store.commitFocusTabIndex(focusTabIndex)
        store.commitTabs(fields)
        val userClassRoomInfo = userBasic._focusedClass()
        store.commitUserClassRoomInfo(userClassRoomInfo)
        store.commitAllowSearchTab(userClassRoomInfo.allow_search_tab)
        store.commitAllowNewsTab(userClassRoomInfo.allow_news_tab)
        store.commitAllowVideoTab(userClassRoomInfo.allow_video_tab)
        store.commitChatSearchTab(userClassRoomInfo.allow_chat)
        // Adding chat rooms is allowed for every class except the one whose id is exactly
        // "recommended_toeic_cource".
        store.commitAllowAddChatRoom(
            userClassRoomInfo.id_class != "recommended_toeic_cource"
        )

        // The plan read runs asynchronously, so the landing action committed below can reach the
        // store before the expired flag.
        disposables.add(accountRep.readUserPlan()
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val isOnProTrial = response.active_plans?.any { plan ->
                    plan.plan_id == SubscriptionPlan.ProTrial.planId
                } ?: false
                val isOnPaidPlan = response.active_plans?.any { plan ->
                    SubscriptionPlan.fromPlanId(plan.plan_id)?.isPaidPlan == true
                } ?: false
                val isPaidPlanExpired = response.expired_plans?.any { plan ->
                    SubscriptionPlan.fromPlanId(plan.plan_id)?.isPaidPlan == true
                } ?: false
                val isProTrialExpired = response.expired_plans?.any { plan ->
                    plan.plan_id == SubscriptionPlan.ProTrial.planId
                } ?: false
                val isAlreadyAnnouncedProTrialEnd = accountRep.readIsAlreadyAnnouncedProTrialEnd()
                // True only when a pro trial is among the expired plans, its end is not yet
                // announced, and there is no active trial, active paid plan or expired paid plan.
                // An expired trial alone gives true; adding an expired paid plan gives false. Null
                // plan lists count as none.
                store.commitIsProExpired(
                    isProTrialExpired && !isAlreadyAnnouncedProTrialEnd && !isOnProTrial && !isOnPaidPlan && !isPaidPlanExpired
                )
                accountRep.updateSubscriptionStatus(
                    SubscriptionStatusResponse.fromActivePlanList(activePlanList = response.active_plans)
                )
            }, { error ->
                logError(error)
            })
        )

        // set landingAction
        store.commitLandingAction(accountRep.getHomeLandingAction())
    }

    private fun restorePurchase(inAppPurchaseList: List<Purchase>) {
        // Without a shared user id, nothing is restored and no list is committed.
        val idUser = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        val successPurchaseList = inAppPurchaseList.filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        val purchaseDatum = successPurchaseList.map { purchase ->
            val idSubscription = purchase.skus[0]
            // Base64.DEFAULT wraps long output with line breaks, so the encoded order data may
            // contain newlines.
            val orderData = purchase.originalJson.toByteArray().let { byte ->
                Base64.encodeToString(byte, Base64.DEFAULT)
            }
            val signature = purchase.signature
            bookRep.purchaseContents(idUser, idSubscription, orderData, signature)
        }
        // Emitted values and errors are ignored. The list is committed only on completion, so one
        // failed request stops the merge and nothing is committed. An empty list completes at once
        // and commits an empty list.
        disposables.add(
            Observable.merge(
                purchaseDatum
            ).subscribe({ data ->
                // nothing
            }, { error ->
                // nothing
            }, {
                // mark complete all staying restore action
                store.commitRestoredPurchaseList(successPurchaseList)
            })
        )
    }
}
