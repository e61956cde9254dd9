/*
 * Builds HapticSettingsImpl for Dagger from a provider of LearningSettingsUseCase. create stores
 * the provider; get fetches a use case and passes it to newInstance, which calls the constructor,
 * so every get yields a new HapticSettingsImpl.
 */
package com.zalrarex.abceedanalytics.feature.haptic;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class HapticSettingsImpl_Factory implements Factory<HapticSettingsImpl> {
  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  private HapticSettingsImpl_Factory(
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
  }

  @Override
  public HapticSettingsImpl get() {
    return newInstance(learningSettingsUseCaseProvider.get());
  }

  public static HapticSettingsImpl_Factory create(
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    return new HapticSettingsImpl_Factory(learningSettingsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case.
   */
  public static HapticSettingsImpl newInstance(LearningSettingsUseCase learningSettingsUseCase) {
    return new HapticSettingsImpl(learningSettingsUseCase);
  }
}
