/*
 * Tells Dagger how to build the word test presenter, store and use case. The dispatcher and store
 * are shared as inputs to both the presenter and the use case.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import com.zalrarex.abceedanalytics.data.repository.WordTestRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class WordTestFragmentModule {

    @Provides
    fun provideWordTestFragmentPresenter(dispatcher: FluxDispatcher, store: WordTestStore, useCase: WordTestUseCase)
            = WordTestFragmentPresenter(dispatcher, store)

    /**
     * This provider has no scope annotation, so Dagger calls it again for every request of
     * WordTestStore.
     */
    @Provides
    fun provideWordTestStore() = WordTestStore()

    /**
     * The cast makes the binding's type the WordTestUseCase interface, so injection sites ask for
     * the interface, not WordTestUseCaseImpl.
     */
    @Provides
    fun provideWordTestUseCase(dispatcher: FluxDispatcher, store: WordTestStore, wordTestRep: WordTestRepository)
            = WordTestUseCaseImpl(dispatcher, store, wordTestRep) as WordTestUseCase
}
