package com.zalrarex.abceedanalytics.presentation.account.learningSettings;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

/**
 * Assigns learningUseCase on the fragment directly, so that field cannot be private. Each
 * injection asks the provider again for the value.
 */
public final class LearningSettingsFragment_MembersInjector implements b_2 {
  private final f_2 learningUseCaseProvider;

  private LearningSettingsFragment_MembersInjector(
      f_2 learningUseCaseProvider) {
    this.learningUseCaseProvider = learningUseCaseProvider;
  }

  public static b_2 create(
      f_2 learningUseCaseProvider) {
    return new LearningSettingsFragment_MembersInjector(learningUseCaseProvider);
  }

  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a LearningSettingsFragment.
    injectMembers((LearningSettingsFragment) instance);
  }

  public void injectMembers(LearningSettingsFragment instance) {
    injectLearningUseCase(instance, (LearningSettingsUseCase) learningUseCaseProvider.get());
  }

  public static void injectLearningUseCase(LearningSettingsFragment instance,
      LearningSettingsUseCase learningUseCase) {
    instance.learningUseCase = learningUseCase;
  }
}
