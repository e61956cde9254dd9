/*
 * Builds the video top screen's presenter, store and use case by hand, wiring four data
 * repositories, a study setting repository and a dispatcher into the use case. The presenter and
 * the use case each take a dispatcher and a store, so whether they share state depends on the
 * caller passing both the same instances.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopStore
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopUseCase
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopUseCaseImpl

class VideoTopModule {
    fun provideVideoTopPresenter(
        useCase: VideoTopUseCase,
        dispatcher: FluxDispatcher,
        store: VideoTopStore
    ): VideoTopPresenter {
        return VideoTopPresenter(dispatcher, store)
    }

    fun provideVideoTopStore() = VideoTopStore()

    fun provideVideoTopUseCase(
        movieRep: MovieRepository,
        accountRep: AccountRepository,
        advertiseRep: AdvertiseRepository,
        recordRep: RecordRepository,
        dispatcher: FluxDispatcher,
        store: VideoTopStore,
        settingRep: StudySettingRepository
    ): VideoTopUseCase {
        // The constructor takes the record repository before the advertise repository, the reverse
        // of this method's parameter order, so arguments must follow the constructor order.
        return VideoTopUseCaseImpl(
            dispatcher,
            store,
            movieRep,
            accountRep,
            recordRep,
            advertiseRep,
            settingRep
        )
    }
}
