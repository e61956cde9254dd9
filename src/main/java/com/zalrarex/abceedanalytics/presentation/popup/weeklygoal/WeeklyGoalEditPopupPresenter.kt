/*
 * Bridges the weekly-goal edit popup between the use case and its view model. The WeeklyGoalStore
 * created here is handed to the use case in inject. Three subscriptions made at construction
 * forward the store's goal minutes, remind flag and errors to the view model. Because vm is only
 * set in inject, inject must run before the store emits anything. extract disposes every
 * subscription and detaches the use case. Saving a goal listens once for the store's change result
 * and closes the dialog through Output when it arrives.
 */
package com.zalrarex.abceedanalytics.presentation.popup.weeklygoal

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalEditUseCase
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalStore
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

class WeeklyGoalEditPopupPresenter(
    val accountUseCase: SyncAccountManageUseCase,
    val weeklyGoalEditUseCase: WeeklyGoalEditUseCase
) {

    /**
     * Read through the use case on each access, not cached, so cancelDailyGoalChanges always gets
     * the use case's current value.
     */
    val dailyLearningMinutesGoal: Int
        get() = weeklyGoalEditUseCase.getWeeklyGoal()

    val weeklyGoalNotification: Boolean
        get() = weeklyGoalEditUseCase.getWeeklyGoalNotification()

    /**
     * Holds the init subscriptions and each change listener so extract can dispose them together;
     * once disposed, any listener changeDailyGoal adds later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    private lateinit var vm: WeeklyGoalEditViewModel
    private lateinit var output: Output

    private val store = WeeklyGoalStore()

    init {
        store.dailyGoalMinutes.asObservable()
            .subscribe {
                vm.postDailyLearningGoalMinutes(it)
            }
            .apply { disposables.add(this) }

        store.needWeeklyRemind.asObservable()
            .subscribe {
                vm.postIsRemindGoal(it)
            }
            .apply { disposables.add(this) }

        store.error
            .subscribe {
                vm.postWarningNotices(it)
            }
            .apply { disposables.add(this) }
    }

    /* life-cycle */

    fun inject(
        output: Output,
        vm: WeeklyGoalEditViewModel
    ) {
        this.output = output
        this.vm = vm

        weeklyGoalEditUseCase.inject(store)
    }

    fun extract() {
        disposables.dispose()

        weeklyGoalEditUseCase.extract()
    }

    /* request */

    fun fetchDataIfNeed() {
        // Returns without fetching when there is no account info or it has no email.
        if (accountUseCase.accountInfo?.email == null) return
        weeklyGoalEditUseCase.fetchWeeklyGoal()
    }

    /* event */

    fun changeDailyGoal(
        goalLearningMinutes: Int,
        wantRemind: Boolean
    ) {
        // waiting store
        val completeTrigger = PublishSubject.create<Unit>()
        // skipUntil drops anything the store emits before completeTrigger fires, and firstOrError
        // ends the subscription after the first later result, so each call closes the dialog at
        // most once.
        store.changeResult.asObservable()
            .skipUntil(completeTrigger)
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .subscribe({
                output.onCloseDialog()
            }, {
                logWarn("listen terminated.")
            })
            .also { disposables.add(it) }

        // Fired before setWeeklyGoal so the result produced by that call is not skipped.
        completeTrigger.onNext(Unit)

        // weeklyGoalEditUseCase change weekly goal
        weeklyGoalEditUseCase.setWeeklyGoal(
            goalLearningMinutes,
            wantRemind
        )
    }

    fun cancelDailyGoalChanges() {
        // Re-submits the minutes and notification flag the use case currently reports, rather than
        // any edited values.
        weeklyGoalEditUseCase.setWeeklyGoal(
            dailyLearningMinutesGoal,
            weeklyGoalNotification
        )
    }

    interface Output {
        fun onCloseDialog()
    }
}
