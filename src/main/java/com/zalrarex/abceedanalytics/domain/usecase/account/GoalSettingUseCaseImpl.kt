/*
 * Handles goal-setting actions from the flux dispatcher by loading and updating the user's score
 * and daily study-time goals, and pushes each value into GoalSettingStore. Both paths start from
 * the cached UserBasic held by AccountRepository, and both do nothing when that cache is empty.
 * Network results arrive through RxJava subscriptions kept in the shared CompositeDisposable, so
 * whoever owns that disposable decides when pending calls are cancelled.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class GoalSettingUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: GoalSettingStore,
    private val disposables: CompositeDisposable,
    private val accountRep: AccountRepository
) : GoalSettingUseCase {

    /**
     * Handlers are registered once, at construction, so each action class stays bound to this
     * instance for as long as the dispatcher keeps it.
     */
    init {
        dispatcher.register(GoalSettingBeginAction::class) {
            beginGoalSetting()
        }
        dispatcher.register(GoalSettingUpdateAction::class) {
            updateSetting(it.nowScore, it.targetScore, it.dailyStudyGoalMinute, it.userName)
        }
    }

    private fun beginGoalSetting() {
        // キャッシュしている UserBasic を読み込み item の初期表示に利用します
        accountRep.readSharedUserBasicResponse()?.also {
            it.now_score?.apply { store.commitNowScore(this.toInt()) }
            it.target_score?.apply { store.commitTargetScore(this.toInt()) }
            it.dailyGoalMinutes?.apply { store.commitDailyGoalMinute(this.toInt()) }
        } ?: return

        // The fresh response overwrites the same three store fields, and a field that is null in
        // the response keeps the cached value.
        accountRep.readUserBasic()
            .subscribe(
                {
                    it.now_score?.apply { store.commitNowScore(this.toInt()) }
                    it.target_score?.apply { store.commitTargetScore(this.toInt()) }
                    it.dailyGoalMinutes?.apply { store.commitDailyGoalMinute(this.toInt()) }
                },
                {
                    logError(it)
                    // Only Exception subtypes reach the store; any other Throwable is only logged.
                    if (it is Exception) store.commitFailure(it)
                }
            ).addTo(disposables)
    }

    private fun updateSetting(
        nowScore: Int,
        targetScore: Int,
        dailyStudyGoalMinute: Int,
        userName: String?
    ) {

        // The cached response supplies the user id and the current remind-notification flag, so
        // without it no update is sent.
        val userBasic = accountRep.readSharedUserBasicResponse() ?: return
        accountRep.updateUserBasic(
            userBasic.id_user,
            UpdateUserBasicRequest(
                name = userName,
                now_score = nowScore,
                target_score = targetScore,
                weekly_goal_minute = dailyStudyGoalMinute * 7,
                need_weekly_remind_notification = userBasic.need_weekly_remind_notification
            )
        ).subscribe(
            {
                it.now_score?.apply { store.commitNowScore(this@apply.toInt()) }
                it.target_score?.apply { store.commitTargetScore(this@apply.toInt()) }
                // The store gets the daily value passed in, not one derived from the response, and
                // only when the response carries a weekly goal.
                it.weekly_goal_minute?.apply { store.commitDailyGoalMinute(dailyStudyGoalMinute) }
                store.commitUpdateResult(Result.success(true))
            },
            {
                logError(it)
                if (it is Exception) store.commitFailure(it)
            }
        ).addTo(disposables)

    }

}
