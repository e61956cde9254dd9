/*
 * Assigns the learning-settings use case to the fragment. injectMembers takes one instance from
 * the provider per call and passes it to the static setter, which callers can also invoke on their
 * own.
 */
package com.zalrarex.abceedanalytics.presentation.account.learningSettings;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class LearningSettingsFragment_MembersInjector implements MembersInjector {
  private final Provider learningUseCaseProvider;

  private LearningSettingsFragment_MembersInjector(
      Provider learningUseCaseProvider) {
    this.learningUseCaseProvider = learningUseCaseProvider;
  }

  public static MembersInjector create(
      Provider learningUseCaseProvider) {
    return new LearningSettingsFragment_MembersInjector(learningUseCaseProvider);
  }

  /**
   * Untyped entry point; any argument other than the fragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LearningSettingsFragment) instance);
  }

  public void injectMembers(LearningSettingsFragment instance) {
    injectLearningUseCase(instance, (LearningSettingsUseCase) learningUseCaseProvider.get());
  }

  public static void injectLearningUseCase(LearningSettingsFragment instance,
      LearningSettingsUseCase learningUseCase) {
    // Direct field write, so learningUseCase needs at least package visibility.
    instance.learningUseCase = learningUseCase;
  }
}
