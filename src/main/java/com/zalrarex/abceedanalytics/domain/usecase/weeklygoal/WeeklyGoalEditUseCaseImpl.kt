/*
 * Getters read the cached user basic response synchronously, while fetch and save push goal
 * minutes and the reminder flag into an injected WeeklyGoalStore from asynchronous repository
 * calls. inject must run before fetchWeeklyGoal or setWeeklyGoal, since both write to the lateinit
 * store. Every subscription is collected in one CompositeDisposable, which extract disposes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.weeklygoal

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UpdateUserBasicRequest
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class WeeklyGoalEditUseCaseImpl(
    private val accountRep: AccountRepository,
) : WeeklyGoalEditUseCase {
    /**
     * Set only by inject; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var store: WeeklyGoalStore
    private val disposables = CompositeDisposable()


    override fun extract() {
        // Cancels every pending repository subscription added to disposables.
        disposables.dispose()
    }

    override fun fetchWeeklyGoal() {
        val cache = accountRep.readSharedUserBasicResponse()
        // Cached values are committed first so the store is filled before the network reply
        // arrives; the reply commits again, so observers can see two updates.
        if (cache != null) {
            val dailyGoal = (cache.dailyGoalMinutes ?: weeklyGoalMinutesDefault)
            store.commitDailyGoalMinutes(dailyGoal)
            store.commitNeedWeeklyRemind(cache.need_weekly_remind_notification)
        }
        accountRep.readUserBasic().subscribe({
            val dailyGoal = (it.dailyGoalMinutes ?: weeklyGoalMinutesDefault)
            store.commitDailyGoalMinutes(dailyGoal)
            store.commitNeedWeeklyRemind(it.need_weekly_remind_notification)
        }, {
            logError(it)
            // Only Exception instances reach the store; any other Throwable is only logged.
            if (it is Exception) {
                store.commitFailure(it)
            }
        }).addTo(disposables)
    }

    override fun getWeeklyGoal(): Int {
        val cache = accountRep.readSharedUserBasicResponse()
        val dailyGoal = cache?.dailyGoalMinutes ?: 0
        // A null cache, null minutes and 0 all fall back to the default; for example, no cached
        // response returns 30.
        return if (dailyGoal == 0) weeklyGoalMinutesDefault else dailyGoal
    }

    override fun getWeeklyGoalNotification(): Boolean {
        val cache = accountRep.readSharedUserBasicResponse()
        // Without a cached response, reminders count as wanted.
        return cache?.need_weekly_remind_notification ?: true
    }

    override fun inject(store: WeeklyGoalStore) {
        this.store = store
    }

    override fun isNotYetSetWeeklyGoal(): Boolean {
        val cache = accountRep.readSharedUserBasicResponse()
        // The goal counts as unset only when no cached response exists, whatever minute value a
        // cached one holds.
        return (cache == null)
    }

    override fun setWeeklyGoal(minute: Int, wantRemind: Boolean) {
        val cache = accountRep.readSharedUserBasicResponse()
        // Without a cached response there is no user id to update, so nothing is sent and the
        // store is left untouched.
        if (cache == null) {
            return
        }
        // minute is a daily value and is sent as a weekly total, so 30 becomes 210.
        accountRep
            .updateUserBasic(
                cache.id_user,
                UpdateUserBasicRequest(
                    weekly_goal_minute = minute * 7,
                    need_weekly_remind_notification = wantRemind
                )
            )
            .subscribe({
                val dailyGoal = (it.dailyGoalMinutes ?: weeklyGoalMinutesDefault)
                store.commitDailyGoalMinutes(dailyGoal)
                store.commitNeedWeeklyRemind(it.need_weekly_remind_notification)
                // Success is reported only after the updated values have been committed.
                val result = Result.success(true)
                store.commitChangeResult(result)
            }, {
                logError(it)
                if (it is Exception) {
                    store.commitFailure(it)
                }
            }).addTo(disposables)
    }

    companion object {
        /**
         * Used whenever a response carries no daily goal minutes.
         */
        private const val weeklyGoalMinutesDefault = 30
    }
}
