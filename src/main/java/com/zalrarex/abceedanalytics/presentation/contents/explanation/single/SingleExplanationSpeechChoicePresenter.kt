/*
 * Feeds a speech-choice explanation view model from its store and starts the explanation through
 * the dispatcher. inject subscribes to the store's error, focused-content and answer streams and
 * posts each distinct result to the view model on the Android main thread. startPresentation only
 * sends a begin action carrying the content, and the resulting store changes reach the view model
 * through the subscriptions that inject set up. The disposables container is the state shared
 * across calls.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceParagraphView
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SingleExplanationSpeechChoicePresenter(
    private val dispatcher: FluxDispatcher,
    private val store: SpeechChoiceExplanationStore
) {

    /**
     * Holds every subscription made by inject, so clearing it stops all posting to the previous
     * view model.
     */
    private val disposables = CompositeDisposable()

    private var vm: SpeechChoiceViewModel? = null

    fun inject(vm: SpeechChoiceViewModel) {
        this.vm = vm
        // Drops the previous view model's subscriptions, so calling inject again rewires to the
        // new view model instead of posting to both.
        disposables.clear()

        store.error.asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postError(it)
            }
            .addTo(disposables)

        store.focusedContent.asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postFocusedContent(it)
            }
            .addTo(disposables)

        // Pair each paragraph of the focused content with its answer to build the row items
        Observable.combineLatest(
            store.focusedContent.asObservable().map { it.detail.paragraph_list },
            store.answerList.asObservable()
        ) { p, a ->
            p.zip(a).map {
                // zip stops at the shorter list, so 5 paragraphs with 3 answers yield 3 rows.
                // combineLatest emits only once both streams have emitted, then again whenever
                // either one changes.
                val paragraph = it.first
                val answer = it.second

                // A null answer is shown as an empty string.
                SpeechChoiceParagraphView.ParagraphRowViewItem(
                    spell = paragraph.text,
                    answer = answer.answer ?: "",
                    answerStatus = when (answer.correctness) {
                        // This when has no else branch, so adding a Correctness value stops
                        // compilation until it is mapped here.
                        SpeechChoiceStore.Correctness.Success -> SpeechChoiceParagraphView.AnswerStatus.Success
                        SpeechChoiceStore.Correctness.Wrong -> SpeechChoiceParagraphView.AnswerStatus.Wrong
                        SpeechChoiceStore.Correctness.Unknown -> SpeechChoiceParagraphView.AnswerStatus.Unknown
                        SpeechChoiceStore.Correctness.Assist -> SpeechChoiceParagraphView.AnswerStatus.Assist
                        SpeechChoiceStore.Correctness.Nothing -> SpeechChoiceParagraphView.AnswerStatus.Nothing
                    }
                )
            }
        }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // distinctUntilChanged lets through only a row list that is unequal to the one
                // before it, so an unchanged list is not reposted.
                vm.postParagraphViewItemList(it)
            }
            .addTo(disposables)
    }

    fun startPresentation(content: ContentsStatusViewModel) {
        SpeechChoiceExplanationBeginAction(content)
            .sendTo(dispatcher)
    }
}
