package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Unlike the other factories here, this one takes no store, only the dispatcher and the study
 * setting repository.
 */
public final class SpeedRateSettingUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 studySettingRepProvider;

  private SpeedRateSettingUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 studySettingRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.studySettingRepProvider = studySettingRepProvider;
  }

  @Override
  public SpeedRateSettingUseCaseImpl get() {
    // Each call yields a new SpeedRateSettingUseCaseImpl, so every caller gets its own instance.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (StudySettingRepository) studySettingRepProvider.get());
  }

  public static SpeedRateSettingUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 studySettingRepProvider) {
    return new SpeedRateSettingUseCaseImpl_Factory(dispatcherProvider, studySettingRepProvider);
  }

  public static SpeedRateSettingUseCaseImpl newInstance(FluxDispatcher dispatcher,
      StudySettingRepository studySettingRep) {
    return new SpeedRateSettingUseCaseImpl(dispatcher, studySettingRep);
  }
}
