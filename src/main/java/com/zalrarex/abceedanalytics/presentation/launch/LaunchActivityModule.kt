/*
 * A Hilt module, installed in the activity component, that tells Dagger how to build the
 * LaunchActivityPresenter injected into LaunchActivity and DeeplinkCheckActivity. Dagger resolves
 * the presenter's eight dependencies as parameters of the provider method. They are then passed
 * straight through to the presenter's constructor.
 */
package com.zalrarex.abceedanalytics.presentation.launch

import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class LaunchActivityModule {
    /**
     * This provider has no scope annotation, so Dagger calls it on each injection request and each
     * activity instance gets its own presenter. Arguments are passed by position, so their order
     * must follow the presenter constructor's parameter order.
     */
    @Provides
    fun provideLaunchActivityPresenter(
        accountUseCase: SyncAccountManageUseCase,
        useCaseHandler: UseCaseHandler,
        audioManager: AudioPlayManager,
        newsUseCase: NewsContentsUseCase,
        applicationUseCase: ApplicationUseCase,
        managePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
        studyTimeUseCase: StudyTimeUseCase,
        onboardRepository: OnboardRepository
    ): LaunchActivityPresenter {
        return LaunchActivityPresenter(
            accountUseCase,
            useCaseHandler,
            audioManager,
            newsUseCase,
            applicationUseCase,
            managePlayingInfoUseCase,
            studyTimeUseCase,
            onboardRepository
        )
    }
}
