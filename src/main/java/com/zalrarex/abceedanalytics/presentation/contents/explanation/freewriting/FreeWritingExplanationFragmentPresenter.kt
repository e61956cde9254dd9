package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationStore

class FreeWritingExplanationFragmentPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: FreeWritingExplanationStore
) {
    private var vm: FreeWritingExplanationViewModel? = null
    private val disposables = f8.a_2()

    /**
     * Call once per view model: every call adds another full set of store subscriptions to
     * disposables.
     */
    fun inject(vm: FreeWritingExplanationViewModel) {
        this.vm = vm

        z8.a_2.a(
            store.error.asObservable()
                .I()
                .w0(e8.a_2.c())
                .O0 {
                    vm.postError(it)
                },
            disposables
        )

        z8.a_2.a(
            store.focusedContent.asObservable()
                .I()
                .w0(e8.a_2.c())
                .O0 {
                    vm.postFocusedContent(it)
                },
            disposables
        )

        z8.a_2.a(
            store.answeredData.asObservable()
                .I()
                .w0(e8.a_2.c())
                .O0 {
                    vm.postAnsweredData(it)
                },
            disposables
        )

        // Unlike the other three chains, this one has no w0 step. The view model still accepts the
        // value from any thread because it uses postValue.
        z8.a_2.a(
            store.answerHistoryList.asObservable()
                .I()
                .O0 {
                    vm.postAnswerHistoryList(it)
                },
            disposables
        )
    }

    /**
     * Only sends the begin action. Results reach the view model through the subscriptions set up
     * in inject, so inject must run first.
     */
    fun startPresentation(content: ContentsStatusViewModel) {
        FreeWritingExplanationBeginAction(content).sendTo(dispatcher)
    }
}
