/*
 * Builds the objects behind the movie scene list screen: a presenter, a list store, a detail store
 * and two use cases. Both use cases take the same dispatcher. The list use case also takes a scene
 * use case, so provideMovieSceneUseCase must be called before provideMovieSceneListUseCase and its
 * result passed in.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneListUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCaseImpl

class MovieSceneListFragmentModule {
    /**
     * The presenter is built from the dispatcher alone and reaches the use cases only through
     * actions sent on it.
     */
    fun provideMovieSceneListPresenter(
        listUseCase: MovieSceneListUseCase,
        useCase: MovieSceneUseCase,
        dispatcher: FluxDispatcher
    ): MovieSceneListPresenter {
        return MovieSceneListPresenter(dispatcher)
    }


    /**
     * Each call creates a new store, so anything that must share list state has to receive the
     * same returned instance.
     */
    fun provideMovieSceneListStore(): MovieSceneListStore {
        return MovieSceneListStore()
    }

    /**
     * Each call returns a fresh detail store; the scene use case writes into whichever instance it
     * is given.
     */
    fun provideMovieSceneDetailStore(): MovieSceneDetailStore {
        return MovieSceneDetailStore()
    }

    fun provideMovieSceneListUseCase(
        dispatcher: FluxDispatcher,
        sceneListStore: MovieSceneListStore,
        sceneRep: MovieSceneRepository,
        accountRep: AccountRepository,
        movieRep: MovieRepository,
        sceneUseCase: MovieSceneUseCase
    ): MovieSceneListUseCase {
        // Arguments are positional and follow the parameter order here, ending with the scene use
        // case that this list use case depends on.
        return MovieSceneListUseCaseImpl(
            dispatcher,
            sceneListStore,
            sceneRep,
            accountRep,
            movieRep,
            sceneUseCase
        )
    }

    fun provideMovieSceneUseCase(
        dispatcher: FluxDispatcher,
        detailStore: MovieSceneDetailStore,
        movieRep: MovieRepository,
        sceneRep: MovieSceneRepository,
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ): MovieSceneUseCase {
        // The repositories are passed in a different order from this method's parameters (account,
        // movie, scene, record), matching the constructor's positional order.
        return MovieSceneUseCaseImpl(
            dispatcher,
            detailStore,
            accountRep,
            movieRep,
            sceneRep,
            recordRep
        )
    }
}
