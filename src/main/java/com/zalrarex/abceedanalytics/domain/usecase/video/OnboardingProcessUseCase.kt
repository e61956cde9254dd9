/*
 * Turns three dispatched actions into repository calls that fetch, delete or ask for an AI
 * explanation of a phrase key. Each call works on the io scheduler and delivers on the main
 * thread. Results go into the shared VideoPhraseStore as a true or false flag keyed by the action
 * class. Fetch and ask also store their payload. On failure the error is logged and the flag is
 * false.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.VideoPhraseRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers.io

class OnboardingProcessUseCase(
        dispatcher: FluxDispatcher,
        private val accountRepository: AccountRepository,
        private val videoPhraseRep: VideoPhraseRepository,
        private val store: VideoPhraseStore,
) {
    /**
     * Holds every subscription these methods start, so they can be disposed of together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Handlers are registered at construction, so actions dispatched before this object exists are
     * not handled here.
     */
    init {
        dispatcher.run {
            register(GetAiExplanation::class) { action ->
                getAiExplanation(action.phraseKey)
            }
            register(DeleteAiExplanation::class) { action ->
                deleteAiExplanation(action.phraseKey)
            }
            register(AiExplanationRequest::class) { action ->
                askAiExplanation(action.phraseKey, action.questionText)
            }
        }
    }

    private fun askAiExplanation(phraseKey: String, questionText: String) {
        videoPhraseRep
                .askAiExplanation(phraseKey, questionText)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        {
                            // The answer is committed before the success flag, so a listener
                            // reacting to the flag already sees the new explanation.
                            store.commitAiExplanationResult(it)
                            store.commitResult(AiExplanationRequest::class.java, true)
                        },
                        {
                            logError(it)
                            store.commitResult(AiExplanationRequest::class.java, false)
                        }
                )
                .addTo(disposables)
    }

    /**
     * Delete returns no payload; the result flag alone tells callers whether it worked.
     */
    private fun deleteAiExplanation(phraseKey: String) {
        videoPhraseRep
                .deleteAiExplanation(phraseKey)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        { store.commitResult(DeleteAiExplanation::class.java, true) },
                        {
                            logError(it)
                            store.commitResult(DeleteAiExplanation::class.java, false)
                        }
                )
                .addTo(disposables)
    }

    private fun getAiExplanation(phraseKey: String) {
        videoPhraseRep
                .getAiExplanation(phraseKey)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(
                        {
                            // Only the lines of the response reach the store, as the message list,
                            // ahead of the success flag.
                            store.commitAiExplanationMessageList(it.lines)
                            store.commitResult(GetAiExplanation::class.java, true)
                        },
                        {
                            logError(it)
                            store.commitResult(GetAiExplanation::class.java, false)
                        }
                )
                .addTo(disposables)
    }
}
