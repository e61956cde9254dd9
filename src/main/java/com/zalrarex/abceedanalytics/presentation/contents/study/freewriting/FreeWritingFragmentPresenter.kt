/*
 * Connects the free-writing store to the screen: inject subscribes to the store's error,
 * focused-content, elapsed-seconds, grade-result and answer-history streams and forwards each one
 * to the view model or to Output. The user-facing methods only send actions to the dispatcher, and
 * their effects come back through those streams. inject must run before startPresentation so the
 * first emissions are seen, and endPresentation drops the subscriptions.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting

import android.content.Context

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingGradeAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingResumeStudy
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingSuspendStudy
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class FreeWritingFragmentPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: FreeWritingStore
) {
    private var output: Output? = null
    private var vm: FreeWritingViewModel? = null
    private var studyContentsVm: StudyContentsViewModel? = null
    private val disposables = CompositeDisposable()

    fun inject(
        output: Output, vm: FreeWritingViewModel, studyContentsVm: StudyContentsViewModel,
        context: Context
    ) {
        this.output = output
        this.vm = vm
        this.studyContentsVm = studyContentsVm
        // distinctUntilChanged skips an error equal to the one just shown, and observeOn moves
        // view-model updates to the main thread.
        store.error.asObservable().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            vm.postError(it)
        }.addTo(disposables)
        // A new focused content replaces the timer with one built from that task's time limit.
        store.focusedContent.asObservable().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            vm.postFocusedContent(it)
            // 課題に設定された制限時間を表示する
            vm.postTimerValue(FreeWritingViewModel.TimerValue(it.detail.time_limit))
        }.addTo(disposables)
        store.studyingSec.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Ticks are dropped until a timer value exists, which happens only after a focused
            // content arrives; each tick keeps the limit and updates consumedSec.
            vm.timerValue.value?.let { timerValue ->
                vm.postTimerValue(timerValue.copy(consumedSec = it))

            }
        }.addTo(disposables)
        // The result screen gets a one-element list holding the graded content, plus its record
        // id.
        store.gradeResult.asObservable().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe { gradeResult ->
            output.goResult(listOf(gradeResult.content), gradeResult.content.id_record)
        }.addTo(disposables)
        // This stream is not moved to the main thread, so the list reaches the view model on the
        // thread the store emits on.
        store.answerHistoryList.asObservable().distinctUntilChanged().subscribe { answerList ->
            vm.postAnswerHistoryList(answerList)
        }.addTo(disposables)
    }

    /**
     * Sends the begin action with the default restoreDraft; this screen never saves drafts, so
     * nothing is restored.
     */
    fun startPresentation(contentList: List<ContentsStatusViewModel>, focusedIndex: Int,
                          idClass: String?, idTask: String?) {
        // 課題開始/再開処理開始
        FreeWritingBeginAction(
            contentList = contentList, focusedIndex = focusedIndex,
            idClass = idClass, idTask = idTask
        ).sendTo(dispatcher)
    }

    fun endPresentation() {
        // clear disposes every subscription but keeps the container usable, so a later inject can
        // subscribe again.
        disposables.clear()
    }

    fun gradeQuestion(idTask: String, answer: String) {
        FreeWritingGradeAction(idTask, answer).sendTo(dispatcher)
    }

    fun suspend() {
        FreeWritingSuspendStudy().sendTo(dispatcher)
    }

    fun resume() {
        FreeWritingResumeStudy().sendTo(dispatcher)
    }

    interface Output {
        fun goResult(contentList: List<ContentsStatusViewModel>,
                     idRecord: String
        )
    }
}
