package com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationStore
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationUseCaseImpl

/**
 * Each provider builds a new instance on every call, except the store provider, which returns one
 * instance per module. The presenter and the use case must be given
 * the same FreeWritingExplanationStore instance, because the presenter reads only from the store
 * and has no direct link to the use case.
 */
class FreeWritingExplanationFragmentModule {
    // Presenter
    fun provideFreeWritingExplanationFragmentPresenter(
        dispatcher: FluxDispatcher,
        store: FreeWritingExplanationStore,
        useCase: FreeWritingExplanationUseCase
    ): FreeWritingExplanationFragmentPresenter =
        FreeWritingExplanationFragmentPresenter(dispatcher, store)

    // Store
    private val freeWritingExplanationStore: FreeWritingExplanationStore by lazy { FreeWritingExplanationStore() }

    fun provideFreeWritingExplanationStore(): FreeWritingExplanationStore = freeWritingExplanationStore

    // UseCase
    fun provideFreeWritingExplanationUseCase(
        dispatcher: FluxDispatcher,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        audioRecognitionRep: AudioRecognitionRepository,
        store: FreeWritingExplanationStore
    ): FreeWritingExplanationUseCase =
        FreeWritingExplanationUseCaseImpl(dispatcher, accountRep, bookRep, audioRecognitionRep, store)
}
