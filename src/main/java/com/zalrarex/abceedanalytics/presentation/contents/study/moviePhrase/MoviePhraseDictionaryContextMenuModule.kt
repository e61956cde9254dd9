/*
 * Hilt module installed in the fragment component that supplies the presenter, store and use case
 * for the dictionary context menu. The presenter is built from the FluxDispatcher and a store. The
 * use case implementation is built from the account and book repositories plus a dispatcher and a
 * store. None of the provider methods has a scope annotation, so Dagger runs them again for every
 * injection request instead of reusing an instance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class MoviePhraseDictionaryContextMenuModule {

    @Provides
    fun provideMoviePhraseDictionaryContextMenuPresenter(
        dispatcher: FluxDispatcher,
        store: MoviePhraseDictionaryContextMenuStore,
        useCase: MoviePhraseDictionaryContextMenuUseCase
    ): MoviePhraseDictionaryContextMenuPresenter {
        return MoviePhraseDictionaryContextMenuPresenter(dispatcher, store)
    }

    @Provides
    fun provideMoviePhraseDictionaryContextMenuStore(): MoviePhraseDictionaryContextMenuStore {
        return MoviePhraseDictionaryContextMenuStore()
    }

    @Provides
    fun provideMoviePhraseDictionaryContextMenuUseCase(
        dispatcher: FluxDispatcher,
        store: MoviePhraseDictionaryContextMenuStore,
        accountRep: AccountRepository,
        bookRep: BookRepository
    ): MoviePhraseDictionaryContextMenuUseCase {
        // The argument order follows the implementation's constructor: the repositories first,
        // then the dispatcher and the store.
        return MoviePhraseDictionaryContextMenuUseCaseImpl(
           accountRep, bookRep, dispatcher, store
        )
    }
}
