/*
 * Dagger module that supplies MovieSimplePhraseResultPresenter, built from the injected
 * FluxDispatcher and OperationLogUseCase.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase
import dagger.Module
import dagger.Provides

@Module
class MovieSimplePhraseResultFragmentModule {
    /**
     * With no scope annotation, Dagger calls this for every injection, so each requester gets its
     * own presenter.
     */
    @Provides
    fun provideMovieSimplePhraseResultPresenter(
        simplePhraseUseCase: MovieSimplePhraseUseCase,
        simplePhraseListUseCase: MovieSimplePhraseListUseCase,
        dispatcher: FluxDispatcher,
        opLogUseCase: OperationLogUseCase
    ) = MovieSimplePhraseResultPresenter(dispatcher,opLogUseCase)
}
