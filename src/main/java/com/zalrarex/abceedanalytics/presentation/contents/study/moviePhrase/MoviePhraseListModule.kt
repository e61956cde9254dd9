/*
 * Supplies the movie phrase list use case, store and presenter to fragment-level Hilt injection,
 * such as the fragment's presenter field. The use case is built from the dispatcher, the store and
 * four repositories, and the presenter from the store and dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed in FragmentComponent, so these bindings resolve only for fragment injection.
 */
@Module
@InstallIn(FragmentComponent::class)
class MoviePhraseListModule() {
    @Provides
    fun provideMoviePhraseListUseCase(
        dispatcher: FluxDispatcher,
        store: MoviePhraseListStore,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        movieRep: MovieRepository
    ): MoviePhraseListUseCase {
        // Each dependency is passed by name, so reordering the constructor parameters does not mix
        // them up.
        return MoviePhraseListUseCaseImpl(
            dispatcher = dispatcher,
            store = store,
            accountRep = accountRep,
            bookRep = bookRep,
            contentsRep = contentsRep,
            movieRep = movieRep
        )
    }

    /**
     * This binding has no scope, so Dagger calls it again for every dependency that needs a store.
     */
    @Provides
    fun provideMoviePhraseListStore(): MoviePhraseListStore {
        return MoviePhraseListStore()
    }

    @Provides
    fun provideMoviePhraseListPresenter(
        useCase: MoviePhraseListUseCase,
        store: MoviePhraseListStore,
        dispatcher: FluxDispatcher
    ): MoviePhraseListPresenter {
        // The presenter is built from the store and the dispatcher alone.
        return MoviePhraseListPresenter(
            store = store,
            dispatcher = dispatcher
        )
    }

}
