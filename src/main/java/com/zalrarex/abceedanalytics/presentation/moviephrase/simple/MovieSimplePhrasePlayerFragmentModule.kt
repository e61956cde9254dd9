/*
 * Builds the MovieSimplePhrasePresenter used by the player fragment. The presenter is created from
 * only the dispatcher and the operation-log use case, so everything it does reaches the domain
 * layer as actions sent through that dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase

class MovieSimplePhrasePlayerFragmentModule {
    fun provideMovieSimplePhrasePresenter(
        useCase: MovieSimplePhraseUseCase,
        studyTopBaseUseCase: StudyTopBaseUseCase,
        simplePhraseInfoUseCase: MovieSimplePhraseInfoUseCase,
        dispatcher: FluxDispatcher,
        opLogUseCase: OperationLogUseCase
    ): MovieSimplePhrasePresenter {
        return MovieSimplePhrasePresenter(
            dispatcher = dispatcher,
            opLogUseCase = opLogUseCase
        )
    }
}
