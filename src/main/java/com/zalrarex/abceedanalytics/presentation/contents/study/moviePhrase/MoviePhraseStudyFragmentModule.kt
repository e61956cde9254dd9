/*
 * Builds the movie phrase study store, use case and presenter by hand from the dependencies passed
 * in. Each call to provideMoviePhraseStudyStore makes a new store. The presenter and the use case
 * share one store only if the caller passes them the same instance. The use case is handed all its
 * repositories and helpers. The presenter is built from the dispatcher, the store and the my-word
 * use case.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase

class MoviePhraseStudyFragmentModule {

    /**
     * The presenter is constructed from the dispatcher, the store and myWordUseCase, in that
     * positional order.
     */
    fun provideMoviePhraseStudyPresenter(
        dispatcher: FluxDispatcher,
        store: MoviePhraseStudyStore,
        useCase: MoviePhraseStudyUseCase,
        myWordUseCase: SyncMyWordManageUseCase,
    ): MoviePhraseStudyPresenter {
        return MoviePhraseStudyPresenter(
            dispatcher,
            store,
            myWordUseCase,
        )
    }

    /**
     * Returns a fresh, empty store on every call; no instance is cached here.
     */
    fun provideMoviePhraseStudyStore(): MoviePhraseStudyStore {
        return MoviePhraseStudyStore()
    }

    /**
     * Passes every dependency positionally to MoviePhraseStudyUseCaseImpl, so this order must
     * match that constructor's parameter order. Swapping two values of the same type would still
     * compile but wire them wrongly.
     */
    fun provideMoviePhraseStudyUseCase(
        dispatcher: FluxDispatcher,
        store: MoviePhraseStudyStore,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        bookmarkRep: BookmarkRepository,
        movieRep: MovieRepository,
        memoRep: MemoRepository,
        recordRep: RecordRepository,
        studyTimeUseCase: StudyTimeUseCase,
        acquireStatusRep: AcquireStatusRepository,
        updateContentsStatusUseCase: UpdateContentsStatusUseCase,
        useCaseHandler: UseCaseHandler,
        onboardRepository: OnboardRepository,
    ): MoviePhraseStudyUseCase {
        return MoviePhraseStudyUseCaseImpl(
            dispatcher,
            store,
            accountRep,
            bookRep,
            contentsRep,
            bookmarkRep,
            movieRep,
            memoRep,
            recordRep,
            studyTimeUseCase,
            acquireStatusRep,
            updateContentsStatusUseCase,
            useCaseHandler,
            onboardRepository,
        )
    }
}
