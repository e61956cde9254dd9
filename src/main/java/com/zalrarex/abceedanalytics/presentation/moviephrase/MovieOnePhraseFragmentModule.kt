/*
 * Builds the movie one-phrase screen's objects through plain factory methods: three stores, the
 * phrase use case, the phrase-info use case, a study-measure use case and the detail presenter.
 * The store factories return a fresh instance on every call, so two use cases share store state
 * only if the caller passes each of them the same instance. The play use case is an input to the
 * info use case, and the info use case is an input to the presenter, so callers build them in that
 * order.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseMovieInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCaseImpl

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

class MovieOnePhraseFragmentModule {
    /**
     * Arguments follow the constructor's positional order, which puts accountRep before
     * onePhraseRep, not the order of this method's parameters.
     */
    fun provideMovieDetailUseCase(
        dispatcher: FluxDispatcher,
        phraseStore: MovieSimplePhraseInfoStore,
        onePhraseRep: MovieOnePhraseRepository,
        simplePhraseUseCase: MovieSimplePhraseUseCase,
        accountRep: AccountRepository,
        opLogUseCase: OperationLogUseCase
    ): MovieSimplePhraseInfoUseCase =
        MovieSimplePhraseInfoUseCase(
            dispatcher, phraseStore, accountRep,
            onePhraseRep, simplePhraseUseCase, opLogUseCase
        )

    /**
     * Returns the interface type, so callers such as provideMovieDetailUseCase depend on
     * MovieSimplePhraseUseCase rather than on the Impl. The Impl takes its arguments positionally
     * with onePhraseRep placed before movieRep.
     */
    fun provideMovieOnePhrasePlayUseCase(
        dispatcher: FluxDispatcher,
        simpleStore: MovieSimplePhraseStore,
        movieStore: MovieSimplePhraseMovieInfoStore,
        accountRep: AccountRepository,
        movieRep: MovieRepository,
        onePhraseRep: MovieOnePhraseRepository,
        bookRep: BookRepository,
        contentsRep: ContentsRepository,
        recordRep: RecordRepository,
        opLogUseCase: OperationLogUseCase,
        onboardRepository: OnboardRepository

    ): MovieSimplePhraseUseCase =
        MovieSimplePhraseUseCaseImpl(
            dispatcher, simpleStore, movieStore, accountRep,
            onePhraseRep, movieRep, bookRep, contentsRep, recordRep, opLogUseCase, onboardRepository
        )

    /**
     * studyMeasureUseCase carries the same qualifier annotation as
     * provideMovieSimplePhraseStudyMeasureUseCase, which pairs this parameter with that provider.
     */
    fun provideMovieOnePhrasePresenter(
        simplePhraseInfoUseCase: MovieSimplePhraseInfoUseCase,
        studyTopUseCase: StudyTopBaseUseCase,
        @ProvidesByMoviePonePhraseFragmentModule
        studyMeasureUseCase: MovieSimplePhraseStudyMeasureUseCase,
        dispatcher: FluxDispatcher,
        accountUseCase : SyncAccountManageUseCase,
        opLogUseCase: OperationLogUseCase
    ): MovieOnePhraseDetailPresenter =
        MovieOnePhraseDetailPresenter(dispatcher, accountUseCase, opLogUseCase)

    /**
     * Each call builds a new store, and the two store providers below do the same.
     */
    fun provideMovieSimplePhraseInfoStore(): MovieSimplePhraseInfoStore =
        MovieSimplePhraseInfoStore()

    fun provideMovieSimplePhraseMovieInfoStore(): MovieSimplePhraseMovieInfoStore =
        MovieSimplePhraseMovieInfoStore()

    fun provideMovieSimplePhraseStore(): MovieSimplePhraseStore =
        MovieSimplePhraseStore()

    /**
     * Marked with this module's own qualifier. It returns the interface type, backed by the Impl
     * built from the dispatcher and StudyTimeUseCase.
     */
    @ProvidesByMoviePonePhraseFragmentModule
    fun provideMovieSimplePhraseStudyMeasureUseCase(
        dispatcher: FluxDispatcher,
        studyTimeUseCase: StudyTimeUseCase
    ): MovieSimplePhraseStudyMeasureUseCase =
        MovieSimplePhraseStudyMeasureUseCaseImpl(dispatcher, studyTimeUseCase)


    /**
     * With CLASS retention, this qualifier is kept in the compiled class files but cannot be read
     * through reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    annotation class ProvidesByMoviePonePhraseFragmentModule
}
