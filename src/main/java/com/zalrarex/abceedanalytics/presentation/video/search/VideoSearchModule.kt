/*
 * Plain factory functions that build the video search use case, store and presenter from their
 * dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchUseCase
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchUseCaseImpl

class VideoSearchModule {


    fun provideVideoSearchUseCase(
        movieRep: MovieRepository,
        accountRep: AccountRepository,
        dispatcher: FluxDispatcher,
        store: VideoSearchStore,
        settingRep: StudySettingRepository
    ): VideoSearchUseCase {

        // The arguments go to VideoSearchUseCaseImpl in its own order, with dispatcher and store
        // first, which differs from the order this function takes them.
        return VideoSearchUseCaseImpl(
            dispatcher,
            store,
            movieRep,
            accountRep,
            settingRep
        )
    }



    fun provideVideoSearchStore(): VideoSearchStore {
        // Each call builds a new store, so the same instance has to be passed to both the use case
        // and presenter providers for them to share state.
        return VideoSearchStore()
    }


    fun provideVideoSearchPresenter(
        useCase: VideoSearchUseCase,
        dispatcher: FluxDispatcher,
        store: VideoSearchStore
    ): VideoSearchPresenter {

        return VideoSearchPresenter(
            dispatcher,
            store
        )
    }


}
