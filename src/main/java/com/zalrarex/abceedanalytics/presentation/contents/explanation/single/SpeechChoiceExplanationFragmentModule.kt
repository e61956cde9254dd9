/*
 * Builds the speech-choice explanation parts: a new store, a use case from the dispatcher, store
 * and Json instance, and a presenter from the dispatcher and store. Giving the use case and the
 * presenter the same store lets both act on one state.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single

import kotlinx.serialization.json.Json
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationUseCaseImpl

class SpeechChoiceExplanationFragmentModule {

    fun provideSpeechChoiceExplanationUseCase(dispatcher: FluxDispatcher, store: SpeechChoiceExplanationStore,
                                              json: Json): SpeechChoiceExplanationUseCase =
            SpeechChoiceExplanationUseCaseImpl(dispatcher, store, json)

    /**
     * Returns a new store on each call, so the state is shared only if the caller reuses one
     * instance.
     */
    fun provideSpeechChoiceExplanationStore(): SpeechChoiceExplanationStore = SpeechChoiceExplanationStore()

    fun provideSpeechChoiceExplanationPresenter(dispatcher: FluxDispatcher, store: SpeechChoiceExplanationStore,
                                                useCase: SpeechChoiceExplanationUseCase): SingleExplanationSpeechChoicePresenter {
        return SingleExplanationSpeechChoicePresenter(dispatcher, store)
    }
}
