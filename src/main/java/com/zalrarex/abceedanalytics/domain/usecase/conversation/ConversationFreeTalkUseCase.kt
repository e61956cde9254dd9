/*
 * Listens on the dispatcher for free-talk utterance actions and posts each utterance through the
 * repository. Success or failure goes to the store, keyed by session id and request time.
 * Registration happens in init, so handling starts once the use case is built.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.data.repository.ConversationFreeTalkRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class ConversationFreeTalkUseCase(
    private val dispatcher: FluxDispatcher,
    private val conversationFreeTalkRep: ConversationFreeTalkRepository,
    private val store: ConversationFreeTalkStore
) {
    /**
     * Collects every post subscription created in registerUtterance.
     */
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(ConversationRegisterFreeTalkUtteranceAction::class) {
            registerUtterance(
                requestTimeMs = it.requestTimeMs,
                sessionId = it.sessionId,
                spokenText = it.spokenText,
                turnNumber = it.turnNumber
            )
        }
    }

    private fun registerUtterance(
        requestTimeMs: Long,
        sessionId: String,
        spokenText: String,
        turnNumber: Int?
    ) {
        // The request runs on the io scheduler, and both store callbacks run on the computation
        // scheduler, not the main thread.
        conversationFreeTalkRep.postConversationFreeTalkUtterances(sessionId, spokenText, turnNumber)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe(
                { res ->
                    store.commitUtteranceResult(sessionId, requestTimeMs, res)
                },
                { e ->
                    logError(e)
                    // requestTimeMs comes back unchanged with sessionId, marking which request
                    // this failure belongs to.
                    store.commitUtteranceResultError(sessionId, requestTimeMs, e)
                }
            )
            .addTo(disposables)
    }
}
