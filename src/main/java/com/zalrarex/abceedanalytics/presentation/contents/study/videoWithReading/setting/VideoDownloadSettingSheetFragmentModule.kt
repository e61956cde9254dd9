/*
 * Dagger module that builds the video download setting sheet's presenter, store and use case. The
 * presenter and the use case both take a VideoDownloadSettingStore and the FluxDispatcher, and the
 * use case also takes MovieRepository. The presenter sends actions to the dispatcher and reads
 * results back from the store.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting

import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingStore
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoDownloadSettingUseCaseImpl

import dagger.Module
import dagger.Provides

@Module
class VideoDownloadSettingSheetFragmentModule {
    @Provides
    fun provideVideoDownloadSettingSheetPresenter(
        store: VideoDownloadSettingStore,
        useCase: VideoDownloadSettingUseCase,
        dispatcher: FluxDispatcher
    ) = VideoDownloadSettingSheetPresenter(
        store,
        dispatcher
    )
    /**
     * No scope annotation appears here, so each call to this method creates a new store with no
     * arguments.
     */
    @Provides
    fun provideVideoDownloadSettingSheetStore() = VideoDownloadSettingStore()
    @Provides
    fun provideVideoDownloadSettingSheetUseCase(
        dispatcher: FluxDispatcher,
        store: VideoDownloadSettingStore,
        movieRep: MovieRepository
    ): VideoDownloadSettingUseCase {
        // The implementation is returned under its interface type, so anything injected with it
        // depends only on VideoDownloadSettingUseCase.
        return VideoDownloadSettingUseCaseImpl(
            dispatcher,
            store,
            movieRep
        )
    }
}
