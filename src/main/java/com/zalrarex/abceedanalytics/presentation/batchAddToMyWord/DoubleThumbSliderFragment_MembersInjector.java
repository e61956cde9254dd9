/*
 * Gives a DoubleThumbSliderFragment its LearningSettingsUseCase after construction. create stores
 * a provider. injectMembers pulls one value from it per call and passes it to the static
 * injectLearningSettingsUseCase, which assigns the field. Nothing is cached here, so every
 * injectMembers call goes back to the provider.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

/**
 * Sets the learning settings use case of a DoubleThumbSliderFragment after it is constructed.
 */
public final class DoubleThumbSliderFragment_MembersInjector implements MembersInjector<DoubleThumbSliderFragment> {
  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  private DoubleThumbSliderFragment_MembersInjector(Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
  }

  public static MembersInjector<DoubleThumbSliderFragment> create(Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    return new DoubleThumbSliderFragment_MembersInjector(learningSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(DoubleThumbSliderFragment instance) {
    injectLearningSettingsUseCase(instance, learningSettingsUseCaseProvider.get());
  }

  public static void injectLearningSettingsUseCase(DoubleThumbSliderFragment instance, LearningSettingsUseCase learningSettingsUseCase) {
    // This is a direct assignment from a separate class in the same package, so the fragment's
    // field must not be private for this to compile.
    instance.learningSettingsUseCase = learningSettingsUseCase;
  }
}
