/*
 * Builds the speech-choice store, use case and presenter with plain factory functions. Each
 * function returns a new object on every call. Which instances end up shared depends on what the
 * caller passes in.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice

import kotlinx.serialization.json.Json

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceUseCase
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceUseCaseImpl

class SpeechChoiceFragmentModule {

    fun provideSpeechChoiceStore(): SpeechChoiceStore =
        SpeechChoiceStore()

    /**
     * provideSpeechChoiceStore returns a fresh store on each call, so the use case and the
     * presenter share state only if the caller hands both the same store instance.
     */
    fun provideSpeechChoiceUseCase(
        dispatcher: FluxDispatcher,
        store: SpeechChoiceStore,
        json: Json
    ): SpeechChoiceUseCase =
        SpeechChoiceUseCaseImpl(dispatcher, store, json)

    fun provideSpeechChoicePresenter(
        dispatcher: FluxDispatcher,
        store: SpeechChoiceStore,
        useCase: SpeechChoiceUseCase
    ): SpeechChoiceFragmentPresenter =
        SpeechChoiceFragmentPresenter(dispatcher, store)
}
