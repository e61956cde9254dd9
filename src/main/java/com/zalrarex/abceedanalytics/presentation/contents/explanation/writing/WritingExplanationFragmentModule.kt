/*
 * Hilt module that wires the Flux pieces for the writing explanation screen inside the fragment
 * component. The store is the only scoped binding, so a single store exists per fragment. The use
 * case is built from the dispatcher, three repositories and that store, and the presenter from the
 * dispatcher and store. Both therefore see the same store instance, while each injection of either
 * one creates a new object.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingExplanationUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class WritingExplanationFragmentModule {

    /**
     * Fragment-scoped, so the use case and the presenter share one instance.
     */
    @Provides
    @FragmentScoped
    fun provideWritingExplanationStore(): WritingExplanationStore {
        return WritingExplanationStore()
    }

    /**
     * Unscoped, so every injection creates a new use case, but each one receives the single
     * fragment-scoped store.
     */
    @Provides
    fun provideWritingExplanationUseCase(
        dispatcher: FluxDispatcher,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        audioRecognitionRep: AudioRecognitionRepository,
        store: WritingExplanationStore,
    ): WritingExplanationUseCase {
        return WritingExplanationUseCaseImpl(
            dispatcher = dispatcher,
            accountRep = accountRep,
            audioRecognitionRep = audioRecognitionRep,
            bookRep = bookRep,
            store = store,
        )
    }

    // The use case is requested so that it gets created, but the presenter only needs the dispatcher and store.
    @Provides
    fun provideWritingExplanationFragmentPresenter(
        dispatcher: FluxDispatcher,
        store: WritingExplanationStore,
        useCase: WritingExplanationUseCase,
    ): WritingExplanationFragmentPresenter {
        // Receives the same store instance as the use case built above, so both work against the
        // same state.
        return WritingExplanationFragmentPresenter(
            dispatcher = dispatcher,
            store = store,
        )
    }

}
