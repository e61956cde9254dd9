/*
 * Dagger module for the streaming setting sheet. It builds the presenter from the FluxDispatcher
 * alone, and the use case from the dispatcher and MovieRepository. Unlike the download sheet, it
 * provides no store; the presenter works against the video view model instead.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting

import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoStreamingSettingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoStreamingSettingUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class VideoStreamingSettingSheetFragmentModule {
    @Provides
    fun provideVideoStreamingSettingSheetPresenter(
        useCase: VideoStreamingSettingUseCase,
        dispatcher: FluxDispatcher
    ) = VideoStreamingSettingSheetPresenter(
        dispatcher
    )
    @Provides
    fun provideVideoStreamingSettingSheetUseCase(
        dispatcher: FluxDispatcher,
        movieRep: MovieRepository
    ): VideoStreamingSettingUseCase {
        // Returned as the VideoStreamingSettingUseCase interface, so anything injected with it
        // sees only that type.
        return VideoStreamingSettingUseCaseImpl(
            dispatcher,
            movieRep
        )
    }
}
