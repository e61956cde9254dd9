/*
 * Bridges the free-writing explanation store to its view model and sends the start request to the
 * dispatcher. inject keeps the view model and subscribes to four store streams (error, focused
 * content, answered data and answer history), passing each new value to the matching view model
 * post method. startPresentation wraps the content in a begin action and sends it through the
 * dispatcher. Results come back only through the store streams, so inject must run before
 * startPresentation for them to reach the view model.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class FreeWritingExplanationFragmentPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: FreeWritingExplanationStore
) {
    private var vm: FreeWritingExplanationViewModel? = null
    private val disposables = CompositeDisposable()

    fun inject(vm: FreeWritingExplanationViewModel) {
        this.vm = vm

        // distinctUntilChanged drops a value equal to the one just before it, so the same error
        // emitted twice in a row is posted only once.
        store.error.asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postError(it)
            }.addTo(disposables)

        store.focusedContent.asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postFocusedContent(it)
            }.addTo(disposables)

        store.answeredData.asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postAnsweredData(it)
            }.addTo(disposables)

        // Unlike the other three chains, this one has no observeOn step. The view model still accepts the
        // value from any thread because it uses postValue.
        store.answerHistoryList.asObservable()
            .distinctUntilChanged()
            .subscribe {
                vm.postAnswerHistoryList(it)
            }.addTo(disposables)
    }

    fun startPresentation(content: ContentsStatusViewModel) {
        FreeWritingExplanationBeginAction(content).sendTo(dispatcher)
    }
}
