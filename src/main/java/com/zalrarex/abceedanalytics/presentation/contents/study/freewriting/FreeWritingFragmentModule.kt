/*
 * Builds the free-writing screen's parts: one store, created lazily and kept for the life of this
 * module, a use case implementation wired to the dispatcher, that store, the account, book and
 * audio-recognition repositories and the draft store, and a presenter that gets the dispatcher and
 * the store. The presenter and the use case meet only through actions sent on the dispatcher and
 * state held in the shared store.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting

import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCaseImpl

/**
 * Returns the same store on every call; the use case and presenter must get the same instance,
 * because the presenter reads state only from the store it is given.
 */
class FreeWritingFragmentModule {
    /**
     * Created on the first provide call; a new module instance makes a new store.
     */
    private val freeWritingStore by lazy { FreeWritingStore() }

    fun provideFreeWritingStore(): FreeWritingStore {
        return freeWritingStore
    }

    fun provideFreeWritingUseCase(
        dispatcher: FluxDispatcher,
        store: FreeWritingStore,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        audioRecognitionRep: AudioRecognitionRepository,
        draftStore: FreeWritingDraftStore
    ): FreeWritingUseCase {
        return FreeWritingUseCaseImpl(dispatcher, store, accountRep, bookRep, audioRecognitionRep, draftStore)
    }

    fun provideFreeWritingPresenter(
        dispatcher: FluxDispatcher,
        store: FreeWritingStore,
        useCase: FreeWritingUseCase
    ): FreeWritingFragmentPresenter {
        return FreeWritingFragmentPresenter(dispatcher, store)
    }
}
