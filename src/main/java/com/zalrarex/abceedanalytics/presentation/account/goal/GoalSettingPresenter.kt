package com.zalrarex.abceedanalytics.presentation.account.goal

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingUpdateAction
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import f8.a_2
import z8.a

/**
 * Actions go out through dispatcher, and state comes back only through the store streams that
 * inject forwards to the view model.
 */
class GoalSettingPresenter(
    private val dispatcher: FluxDispatcher,
    private val disposables: a_2,
    private val store: GoalSettingStore,
    private val accountUseCase: SyncAccountManageUseCase,
) {
    // Forwards every store stream to the view model; subscriptions are tied to disposables.
    fun inject(vm: GoalSettingViewModel) {
        store.error.asObservable().subscribe { vm.postError(it) }.a(disposables)
        store.nowScore.asObservable().subscribe { vm.postNowScore(it) }.a(disposables)
        store.targetScore.asObservable().subscribe { vm.postTargetScore(it) }.a(disposables)
        store.dailyGoalMinute.asObservable().subscribe { vm.postDailyGoalMinute(it) }.a(disposables)
        store.updateResult.asObservable().subscribe { vm.postResult(it) }.a(disposables)
    }

    /**
     * Falls back to TopTabType.toeic when there is no focused tab or its tab_type is null.
     */
    fun getTopFocusedTab() = accountUseCase.topFocusedTab?.tab_type ?: TopTabType.toeic

    fun getAccountInfo() = accountUseCase.accountInfo

    fun getContentsLangType() = accountUseCase.contentsLangType

    fun startPresentation(){
        // Returns nothing. The outcome reaches the view model only through the store streams wired
        // in inject.
        GoalSettingBeginAction().sendTo(dispatcher)
    }

    /**
     * userName defaults to null, so callers changing only scores or minutes can omit it. Values
     * pass to the action unchanged, with no range check here.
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
