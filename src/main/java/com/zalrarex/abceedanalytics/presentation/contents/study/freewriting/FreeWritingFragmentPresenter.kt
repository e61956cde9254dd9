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

class FreeWritingFragmentPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: FreeWritingStore
) {
    private var output: Output? = null
    private var vm: FreeWritingViewModel? = null
    private var studyContentsVm: StudyContentsViewModel? = null
    private val disposables = f8.a_2()

    /**
     * Each call adds another set of subscriptions to disposables, so calling it twice before
     * endPresentation makes every update reach the view twice.
     */
    fun inject(
        output: Output, vm: FreeWritingViewModel, studyContentsVm: StudyContentsViewModel,
        context: Context
    ) {
        this.output = output
        this.vm = vm
        this.studyContentsVm = studyContentsVm
        z8.a_2.a(store.error.asObservable().I().w0(e8.a_2.c()).O0 {
            vm.postError(it)
        }, disposables)
        // Posts a fresh timer value holding only the task's limit, replacing any earlier one along
        // with its study seconds.
        z8.a_2.a(store.focusedContent.asObservable().I().w0(e8.a_2.c()).O0 {
            vm.postFocusedContent(it)
            // 課題に設定された制限時間を表示する
            vm.postTimerValue(FreeWritingViewModel.TimerValue(it.detail.time_limit))
        }, disposables)
        // Study seconds that arrive before a focused content has set a timer value are dropped.
        z8.a_2.a(store.studyingSec.asObservable().w0(e8.a_2.c()).O0 {
            vm.timerValue.value?.let { timerValue ->
                vm.postTimerValue(timerValue.copy(studySec = it))
            }
        }, disposables)
        // The result screen gets a one-item list with the graded content and that content's record
        // id.
        z8.a_2.a(store.gradeResult.asObservable().I().w0(e8.a_2.c()).O0 { gradeResult ->
            output.goResult(listOf(gradeResult.content), gradeResult.content.id_record)
        }, disposables)
        z8.a_2.a(store.answerHistoryList.asObservable().I().O0 { answerList ->
            vm.postAnswerHistoryList(answerList)
        }, disposables)
    }

    /**
     * This path always sends firstStart as false.
     */
    fun startPresentation(contentList: List<ContentsStatusViewModel>, focusedIndex: Int,
                          idClass: String?, idTask: String?) {
        // 課題開始/再開処理開始
        FreeWritingBeginAction(
            contentList = contentList, focusedIndex = focusedIndex,
            idClass = idClass, idTask = idTask, firstStart = false
        ).sendTo(dispatcher)
    }

    /**
     * Stops every subscription made in inject; the view and output references stay set.
     */
    fun endPresentation() {
        disposables.dispose()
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
