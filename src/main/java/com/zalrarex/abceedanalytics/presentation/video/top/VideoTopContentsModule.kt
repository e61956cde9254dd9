/*
 * Builds the video top contents objects: a phrase recommend store, a recommend use case and the
 * presenter. Each provider takes its collaborators as parameters instead of creating them, so the
 * caller decides which instances are shared, such as the store that is passed on to the recommend
 * use case.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSceneUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase

class VideoTopContentsModule {

    /**
     * Every call constructs a new store and nothing here caches it, so one instance has to be kept
     * and reused wherever the same store is wanted.
     */
    fun provideMovieSimplePhraseRecommendStore(): MovieSimplePhraseRecommendStore = MovieSimplePhraseRecommendStore()

    fun provideMovieSimplePhraseRecommendUseCase(
            dispatcher: FluxDispatcher,
            simplePhraseUseCase: MovieSimplePhraseUseCase,
            recommendStore: MovieSimplePhraseRecommendStore,
            onePhraseRep: MovieOnePhraseRepository,
            opLogUseCase: OperationLogUseCase
    ): MovieSimplePhraseRecommendUseCase {
        // The received arguments go straight to the constructor, in the order they were received.
        return MovieSimplePhraseRecommendUseCase(
                dispatcher,
                simplePhraseUseCase,
                recommendStore,
                onePhraseRep,
                opLogUseCase
        )
    }

    fun provideVideoTopContentsPresenter(
            onePhraseUseCase: MovieSimplePhraseRecommendUseCase,
            movieSceneUseCase: MovieSceneUseCase,
            accountUseCase: SyncAccountManageUseCase,
            dispatcher: FluxDispatcher
    ): VideoTopContentsPresenter {
        // The presenter reaches recommend and scene data only by sending actions through this
        // dispatcher.
        return VideoTopContentsPresenter(
                accountUseCase,
                dispatcher
        )


    }

}
