/*
 * Provides the phrase preview store, use case and presenter for injection with Dagger. The store
 * is created once per module instance and shared by the use case and the presenter that this
 * module builds.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewStore
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class PhrasePreviewModule {

    /**
     * The store is created when the module is constructed, so each module instance has its own
     * store.
     */
    private val phrasePreviewStore = PhrasePreviewStore()

    @Provides
    fun providePhrasePreviewStore(): PhrasePreviewStore {
        // With no scope annotation, Dagger calls this for each injection point, so one store is kept here.
        return phrasePreviewStore
    }

    @Provides
    fun providePhrasePreviewUseCase(
        dispatcher: FluxDispatcher,
        store: PhrasePreviewStore,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        clipboardRep: ClipboardRepository
    ): PhrasePreviewUseCase {
        // The constructor order differs from the parameter order: account, book, dispatcher,
        // store, then clipboard.
        return PhrasePreviewUseCaseImpl(accountRep, bookRep, dispatcher, store, clipboardRep)
    }

    @Provides
    fun providePhrasePreviewPresenter(
        store: PhrasePreviewStore,
        useCase: PhrasePreviewUseCase
    ): PhrasePreviewPresenter {
        return PhrasePreviewPresenter(store)
    }
}
