/*
 * Bridges the writing explanation store to its view model. inject subscribes to the store's error,
 * focused content and answered data streams and forwards each value to the view model.
 * startPresentation sends a begin action for the given content through the dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class WritingExplanationFragmentPresenter(private val dispatcher: FluxDispatcher,
                                          private val store: WritingExplanationStore) {
    private var vm: WritingExplanationViewModel? = null
    private val disposables = CompositeDisposable()

    fun inject(vm: WritingExplanationViewModel) {
        this.vm = vm
        // distinctUntilChanged drops an error equal to the one just before it, so the view sees
        // each distinct error only once in a row.
        store.error.asObservable().distinctUntilChanged()
                .subscribe{ vm.postError(it) }.addTo(disposables)
        // The title is the first line of the free answer text. split always yields at least one
        // element, so first() never throws.
        store.focusedContent.asObservable().distinctUntilChanged()
                .map { it.detail.free_answer.split("\n").first() }
                .subscribe{ vm.postTitle(it) }.addTo(disposables)

        // Unlike the other two streams, answered data has no distinctUntilChanged, so every
        // emission reaches the view model, including repeats.
        store.answeredData.asObservable()
                .subscribe{ vm.postAnsweredData(it) }.addTo(disposables)
    }

    fun startPresentation(content: ContentsStatusViewModel) {
        WritingExplanationBeginAction(content).sendTo(dispatcher)
    }
}
