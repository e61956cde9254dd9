/*
 * A Hilt module installed in the fragment component that supplies SpeedRateSettingUseCase. It
 * builds SpeedRateSettingUseCaseImpl from the injected FluxDispatcher and StudySettingRepository.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.SpeedRateSettingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.SpeedRateSettingUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class SpeedRateSettingFragmentModule {
    /**
     * No scope annotation, so each injection gets a fresh instance.
     */
    @Provides
    fun provideSpeedRateSettingUseCase(dispatcher: FluxDispatcher, studySettingRep: StudySettingRepository): SpeedRateSettingUseCase {
        return SpeedRateSettingUseCaseImpl(dispatcher, studySettingRep)
    }
}
