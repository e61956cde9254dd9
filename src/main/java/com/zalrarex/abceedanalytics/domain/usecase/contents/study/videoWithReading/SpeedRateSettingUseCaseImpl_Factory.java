/*
 * Supplies SpeedRateSettingUseCaseImpl objects from two providers, a dispatcher and a
 * study-setting repository. create() stores them, and each get() reads both, casts them and calls
 * newInstance(), which builds a new use case every call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class SpeedRateSettingUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider studySettingRepProvider;

  private SpeedRateSettingUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider studySettingRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.studySettingRepProvider = studySettingRepProvider;
  }

  @Override
  public SpeedRateSettingUseCaseImpl get() {
    // The dispatcher is read before the repository. A cast failure on either value raises
    // ClassCastException before the constructor runs.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (StudySettingRepository) studySettingRepProvider.get());
  }

  public static SpeedRateSettingUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider studySettingRepProvider) {
    return new SpeedRateSettingUseCaseImpl_Factory(dispatcherProvider, studySettingRepProvider);
  }

  public static SpeedRateSettingUseCaseImpl newInstance(FluxDispatcher dispatcher,
      StudySettingRepository studySettingRep) {
    return new SpeedRateSettingUseCaseImpl(dispatcher, studySettingRep);
  }
}
