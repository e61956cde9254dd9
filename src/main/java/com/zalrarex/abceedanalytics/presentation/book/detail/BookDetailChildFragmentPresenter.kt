/*
 * Connects the book detail child screen to a flux-style flow. User intents become actions sent to
 * the dispatcher, and values published by the store are forwarded to the view model. inject wires
 * the store's streams to the view model and must run before addMyList or removeMyList, because
 * those two read the book id from the view model's detail and do nothing while it is unset. All
 * subscriptions are collected in the CompositeDisposable passed in. Content availability and daily
 * acquire summaries are computed and returned directly rather than going through the dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.model.graph.AcquiresSummaryViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildAcquireStatusClearAction
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildMyListAddAction
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildMyListRemoveAction
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildResumeAction
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildStore
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildStudyStartAction
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class BookDetailChildFragmentPresenter(
    private val dispatcher: FluxDispatcher,
    private val disposables: CompositeDisposable,
    private val store: BookDetailChildStore,
    private val mSyncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
    private val accountUseCase: SyncAccountManageUseCase
) {

    /**
     * Stays null until inject is called, and the my-list methods use it as their only source of
     * the current book.
     */
    private var vm: BookDetailViewModel? = null

    /**
     * Each store stream gets one subscription whose emissions go straight to the matching post
     * method, and disposing the shared CompositeDisposable ends them all.
     */
    fun inject(vm: BookDetailViewModel) {
        this.vm = vm

        store.error.asObservable()
            .subscribe { vm.postError(it) }
            .let { it.addTo(disposables) }

        store.isNeedIntroduce.asObservable()
            .subscribe { vm.postIsNeedIntroduce(it) }
            .let { it.addTo(disposables) }

        store.bookTestTypeList.asObservable()
            .subscribe { vm.postBookTestTypeList(it) }
            .let { it.addTo(disposables) }

        store.questionAmount.asObservable()
            .subscribe { vm.postQuestionAmount(it) }
            .let { it.addTo(disposables) }

        store.examAcquireStatus.asObservable()
            .subscribe { vm.postExamAcquireStatus(it) }
            .let { it.addTo(disposables) }

        // getOrNull hands the view model null when the emitted value holds no exam or goal.
        store.bookDetailExam.asObservable()
            .subscribe { vm.postBookDetailExam(it.getOrNull()) }
            .let { it.addTo(disposables) }

        store.testGoal.asObservable()
            .subscribe { vm.postGoal(it.getOrNull()) }
            .let { it.addTo(disposables) }

        store.bookContainsInMyList.asObservable()
            .subscribe { vm.postIsMyListContent(it) }
            .let { it.addTo(disposables) }

        store.myListResult.asObservable()
            .subscribe { vm.postMyListResult(it) }
            .let { it.addTo(disposables) }
    }

    /**
     * Begin and resume differ only in the action type sent with the same detail.
     */
    fun startPresentation(detail: BookDetailResponse) {
        BookDetailChildBeginAction(detail).sendTo(dispatcher)
    }

    fun resumePresentation(detail: BookDetailResponse) {
        BookDetailChildResumeAction(detail).sendTo(dispatcher)
    }

    fun startStudy() {
        BookDetailChildStudyStartAction().sendTo(dispatcher)
    }

    fun addMyList() {
        // Returns without dispatching if inject has not run yet or the detail has no value.
        val detail = vm?.detail?.value ?: return
        BookDetailChildMyListAddAction(detail.id_book).sendTo(dispatcher)
    }

    fun removeMyList() {
        val detail = vm?.detail?.value ?: return
        BookDetailChildMyListRemoveAction(detail.id_book).sendTo(dispatcher)
    }

    fun acquireStatusCleared() {
        BookDetailChildAcquireStatusClearAction().sendTo(dispatcher)
    }

    fun isContentsAvailable(detail: BookDetailResponse, exam: BookDetailExam): Boolean {
        // A null has_contents counts as 0 and so yields false. For example, 3 defers to
        // exam.has_contents, while 0 or 8 returns false whatever the exam says.
        val representativeOrder = detail.has_contents ?: 0
        return when {
            // 1〜7 の場合のみ試験側のコンテンツ有無で判定する
            representativeOrder in 1..7 -> {
                exam.has_contents
            }
            else -> {
                false
            }
        }
    }

    /**
     * Delegates straight to the use case, skipping the dispatcher and store, so the summary goes
     * back to the caller instead of being published; idTask is null when omitted.
     */
    fun createDailyAcquireDatas(
        range: DateRangeType,
        idTestList: Array<String>,
        sumAmountQuestion: Int,
        latestAcquiredQuestion: Int,
        idTask: String? = null
    ): AcquiresSummaryViewModel {
        return mSyncGetDailyAcquireUseCase.createDailyAcquireDatas(
            range = range,
            idTestList = idTestList,
            sumAmountQuestion = sumAmountQuestion,
            latestAcquiredQuestion = latestAcquiredQuestion,
            idTask = idTask
        )
    }
}
