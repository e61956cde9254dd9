/*
 * Connects the goal-setting view to the flux layer. inject subscribes a GoalSettingViewModel to
 * each GoalSettingStore stream. startPresentation and updateTarget only send actions into the
 * dispatcher, so any outcome reaches the view through those subscriptions. Account queries pass
 * straight through to SyncAccountManageUseCase. Every subscription is added to the shared
 * CompositeDisposable, so whoever clears or disposes it ends them.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUpdateAction
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class GoalSettingPresenter(
    private val dispatcher: FluxDispatcher,
    private val disposables: CompositeDisposable,
    private val store: GoalSettingStore,
    private val accountUseCase: SyncAccountManageUseCase,
) {
    // Forwards every store stream to the view model; subscriptions are tied to disposables.
    fun inject(vm: GoalSettingViewModel) {
        store.error.asObservable().subscribe { vm.postError(it) }.addTo(disposables)
        store.nowScore.asObservable().subscribe { vm.postNowScore(it) }.addTo(disposables)
        store.targetScore.asObservable().subscribe { vm.postTargetScore(it) }.addTo(disposables)
        store.dailyGoalMinute.asObservable().subscribe { vm.postDailyGoalMinute(it) }.addTo(disposables)
        store.updateResult.asObservable().subscribe { vm.postResult(it) }.addTo(disposables)
    }

    /**
     * Returns TopTabType.toeic when the use case gives no focused tab.
     */
    fun getTopFocusedTab() = accountUseCase.getTopFocusedTab()?.tab_type ?: TopTabType.toeic

    fun getAccountInfo() = accountUseCase.accountInfo

    fun getContentsLangType() = accountUseCase.contentsLangType

    fun startPresentation(){
        GoalSettingBeginAction().sendTo(dispatcher)
    }

    /**
     * userName defaults to null. Nothing is returned to the caller, so the update outcome can only
     * arrive through store.updateResult, which inject routes to postResult.
     */
    fun updateTarget(
        nowScore: Int,
        targetScore: Int,
        dailyStudyGoalMinute: Int,
        userName: String? = null,
    ) = GoalSettingUpdateAction(
        nowScore,
        targetScore,
        dailyStudyGoalMinute,
        userName,
    ).sendTo(dispatcher)
}
