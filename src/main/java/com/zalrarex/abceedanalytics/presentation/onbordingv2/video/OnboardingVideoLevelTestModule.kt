/*
 * Supplies the activity-component bindings for the video level check. Each provider builds its
 * object with a direct constructor call. The presenter, both use cases and the activity all
 * receive the dispatcher qualified with @ProvidesByActivity. None of the providers has a scope
 * annotation, so each injection point gets a new instance.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckMeasureUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckWatchStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ActivityComponent::class)
class OnboardingVideoLevelTestModule {

    /**
     * The measure use case gets the same qualified dispatcher as the presenter.
     */
    @Provides
    fun provideOnboardingVideoLevelCheckMeasureUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        studyTimeUseCase: StudyTimeUseCase
        ): OnboardingVideoLevelCheckMeasureUseCase {
        return OnboardingVideoLevelCheckMeasureUseCase(dispatcher, studyTimeUseCase)
    }

    /**
     * The presenter is built from the dispatcher only.
     */
    @Provides
    fun provideOnboardingVideoLevelCheckMeasuringPresenter(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        measureUseCase: OnboardingVideoLevelCheckMeasureUseCase
    ): OnboardingVideoLevelCheckMeasuringPresenter {
        return OnboardingVideoLevelCheckMeasuringPresenter(dispatcher)
    }

    /**
     * Unscoped, so the store injected into the activity and the store handed to the use case below
     * are separate objects.
     */
    @Provides
    fun provideOnboardingVideoLevelCheckStore(): OnboardingVideoLevelCheckStore {
        return OnboardingVideoLevelCheckStore()
    }

    @Provides
    fun provideOnboardingVideoLevelCheckUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        accountRep: AccountRepository,
        movieRep: MovieRepository,
        videosRep: VideoLevelCheckRepository,
        actionLogRep: ActionLogRepository,
        videoLevelCheckStore: OnboardingVideoLevelCheckStore,
        videoLevelCheckWatchStore: OnboardingVideoLevelCheckWatchStore,
        onboardRep: OnboardRepository,
        @ApplicationContext context: Context
    ): OnboardingVideoLevelCheckUseCase {
        // Arguments are passed by position, so their order must match the use case constructor.
        return OnboardingVideoLevelCheckUseCase(dispatcher, accountRep, movieRep, videosRep, actionLogRep, videoLevelCheckStore, videoLevelCheckWatchStore, onboardRep, context)
    }

    /**
     * Unscoped as well; each request gets an empty new watch store.
     */
    @Provides
    fun provideOnboardingVideoLevelCheckWatchStore(): OnboardingVideoLevelCheckWatchStore {
        return OnboardingVideoLevelCheckWatchStore()
    }
}
