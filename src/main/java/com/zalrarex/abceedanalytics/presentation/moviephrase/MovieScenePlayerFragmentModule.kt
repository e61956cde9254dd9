/*
 * Builds the objects for the movie-scene player screen: a scene store, a play use case wired to
 * the account, movie, one-phrase, book, contents and onboarding repositories plus study-time
 * tracking, and a presenter. The dispatcher and store are what the use case and presenter have in
 * common, so they share state only if the caller passes the same instances to both.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneMovieInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieScenePlayUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase

class MovieScenePlayerFragmentModule {
    /**
     * Returns a new store on every call, so whether the use case, presenter and view model see one
     * store depends on the caller reusing this result.
     */
    fun provideMovieSceneMovieInfoStore(): MovieSceneMovieInfoStore {
        return MovieSceneMovieInfoStore()
    }

    fun provideMovieScenePlayUseCase(
        dispatcher: FluxDispatcher,
        movieStore: MovieSceneMovieInfoStore,
        accountRep: AccountRepository,
        movieRep: MovieRepository,
        onePhraseRep: MovieOnePhraseRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        studyTimeUseCase: StudyTimeUseCase,
        onboardRepository: OnboardRepository
    ): MovieScenePlayUseCase {
        // Arguments are passed by position, so their order has to match the use case constructor.
        return MovieScenePlayUseCase(
            dispatcher,
            movieStore,
            accountRep,
            movieRep,
            onePhraseRep,
            bookRep,
            contentsRep,
            studyTimeUseCase,
            onboardRepository
        )
    }

    fun provideMovieScenePresenter(
        useCase: MovieScenePlayUseCase,
        movieSceneUseCase: MovieSceneUseCase,
        dispatcher: FluxDispatcher,
        movieStore: MovieSceneMovieInfoStore
    ): MovieScenePresenter {
        return MovieScenePresenter(dispatcher, movieStore)
    }
}
