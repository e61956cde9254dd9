/*
 * Builds SoundEffectSettingsImpl for Dagger from a LearningSettingsUseCase provider, in the same
 * shape as the haptic settings factory. get asks the provider for a use case each time and hands
 * it to newInstance, so no SoundEffectSettingsImpl is cached here.
 */
package com.zalrarex.abceedanalytics.feature.sound;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class SoundEffectSettingsImpl_Factory implements Factory<SoundEffectSettingsImpl> {
  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  private SoundEffectSettingsImpl_Factory(
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
  }

  @Override
  public SoundEffectSettingsImpl get() {
    return newInstance(learningSettingsUseCaseProvider.get());
  }

  public static SoundEffectSettingsImpl_Factory create(
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    return new SoundEffectSettingsImpl_Factory(learningSettingsUseCaseProvider);
  }

  /**
   * Usable without a provider when the use case is already at hand.
   */
  public static SoundEffectSettingsImpl newInstance(
      LearningSettingsUseCase learningSettingsUseCase) {
    return new SoundEffectSettingsImpl(learningSettingsUseCase);
  }
}
