/*
 * Connects dispatched load actions to repository calls and writes each outcome into the store. The
 * init block registers one handler per action type with the dispatcher, so loading starts only
 * when a matching action is dispatched. Each handler subscribes to a repository stream. On success
 * it commits the response to the store. On failure it commits an error value, or zero for the
 * daily goal. Every subscription goes into one shared disposable container.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learningrecord

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class LearningRecordUseCase(
    val repository: LearningRecordRepository,
    val accountRepository: AccountRepository,
    val store: LearningRecordStore,
    dispatcher: FluxDispatcher
) {

    /**
     * Collects each load's subscription so they can be disposed together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Handlers receive the typed action and pass its period and bookId through unchanged.
        dispatcher.register(LoadLearningTimeAction::class) { loadLearningMinutes(it.period, it.bookId) }
        dispatcher.register(LoadLearningCountAction::class) {
            loadLearningQuestionCounts(
                it.period,
                it.bookId
            )
        }
        dispatcher.register(LoadLearningHistoryAction::class) {
            loadLearningRecordHistories(
                it.pageIndex,
                it.pageSize
            )
        }
        dispatcher.register(LoadDailyGoalMinutesAction::class) { loadDailyGoalMinutes() }
    }

    private fun loadDailyGoalMinutes() {
        // A missing dailyGoalMinutes in the response is committed as 0.
        accountRepository.readUserBasic()
            .subscribe({ response ->
                store.commitDailyGoalMinutes(response.dailyGoalMinutes ?: 0)
            }, {
                // Failure also commits 0, so the store always gets a value and cannot tell an
                // error apart from a goal of zero.
                store.commitDailyGoalMinutes(0)
            }).addTo(disposables)
    }

    private fun loadLearningMinutes(period: RecordPeriodEnum, bookId: String?) {
        // A non-null bookId picks the per-book query, for example "b1" calls the ByBookId variant
        // with "b1" and the period; null picks the query without a book.
        val single = if (bookId != null) {
            repository.getLearningRecordLearningMinutesByBookId(bookId, period)
        } else {
            repository.getLearningRecordLearningMinutes(period)
        }
        single.subscribe({ response ->
            store.commitLearningMinutesResponse(response)
        }, {
            // The error carries no detail from the thrown exception.
            store.commitLearningTimeError(LearningRecordError())
        }).addTo(disposables)
    }

    private fun loadLearningQuestionCounts(period: RecordPeriodEnum, bookId: String?) {
        val single = if (bookId != null) {
            repository.getLearningQuestionCountsByBookId(bookId, period)
        } else {
            repository.getLearningRecordQuestionCounts(period)
        }
        single.subscribe({ response ->
            store.commitQuestionCountsResponse(response)
        }, {
            store.commitLearningCountError(LearningRecordError())
        }).addTo(disposables)
    }

    private fun loadLearningRecordHistories(pageIndex: Int, pageSize: Int) {
        repository.getLearningRecordHistories(pageIndex, pageSize).subscribe({ response ->
            store.commitLearningRecordResponse(response)
        }, {
            store.commitLearningHistoryError(LearningRecordError())
        }).addTo(disposables)
    }

}
