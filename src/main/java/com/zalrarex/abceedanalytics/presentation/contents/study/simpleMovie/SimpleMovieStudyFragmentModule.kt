/*
 * Builds the simple movie study presenter, store and use case by plain constructor calls, with
 * each dependency passed in by the caller. The presenter and the use case take a dispatcher and a
 * store, so the caller decides whether they share one store. A shared store needs the same
 * instance passed to both.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.HighlightRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyStore
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyUseCase
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyUseCaseImpl

class SimpleMovieStudyFragmentModule {
    fun provideSimpleMovieStudyPresenter(
        dispatcher: FluxDispatcher,
        store: SimpleMovieStudyStore,
        useCase: SimpleMovieStudyUseCase,
    ): SimpleMovieStudyPresenter {
        return SimpleMovieStudyPresenter(dispatcher, store)
    }

    /**
     * Every call creates a fresh store with no arguments, so repeated calls never return the same
     * instance.
     */
    fun provideSimpleMovieStudyStore(): SimpleMovieStudyStore = SimpleMovieStudyStore()

    fun provideSimpleMovieStudyUseCase(
        dispatcher: FluxDispatcher,
        store: SimpleMovieStudyStore,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        highlightRep: HighlightRepository,
        movieRep: MovieRepository,
    ): SimpleMovieStudyUseCase {
        // The arguments follow the constructor's order: dispatcher and store first, then the
        // account, book, contents, highlight and movie repositories.
        return SimpleMovieStudyUseCaseImpl(
            dispatcher,
            store,
            accountRep,
            bookRep,
            contentsRep,
            highlightRep,
            movieRep,
        )
    }
}
