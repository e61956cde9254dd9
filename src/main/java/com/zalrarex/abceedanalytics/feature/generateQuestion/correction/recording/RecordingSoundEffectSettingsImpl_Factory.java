/*
 * Dagger factory that wraps the LearningSettingsUseCase taken from its provider in a new
 * RecordingSoundEffectSettingsImpl. Each get() builds a fresh object.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class RecordingSoundEffectSettingsImpl_Factory implements Factory<RecordingSoundEffectSettingsImpl> {
  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  private RecordingSoundEffectSettingsImpl_Factory(
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
  }

  @Override
  public RecordingSoundEffectSettingsImpl get() {
    return newInstance(learningSettingsUseCaseProvider.get());
  }

  /**
   * Only stores the provider, and nothing is resolved until get() is called.
   */
  public static RecordingSoundEffectSettingsImpl_Factory create(
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    return new RecordingSoundEffectSettingsImpl_Factory(learningSettingsUseCaseProvider);
  }

  public static RecordingSoundEffectSettingsImpl newInstance(
      LearningSettingsUseCase learningSettingsUseCase) {
    // Calls the constructor directly, so a change to its parameters must be matched here.
    return new RecordingSoundEffectSettingsImpl(learningSettingsUseCase);
  }
}
