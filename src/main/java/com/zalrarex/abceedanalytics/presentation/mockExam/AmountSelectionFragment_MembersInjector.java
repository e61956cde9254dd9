/*
 * Fills an AmountSelectionFragment's presenter and learningSettingsUseCase fields from two
 * providers. injectMembers takes one value from each provider and hands it to the static inject
 * methods. Those methods write the fields directly, so the fields must not be private.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class AmountSelectionFragment_MembersInjector implements MembersInjector<AmountSelectionFragment> {
  private final Provider<AmountSelectionPresenter> presenterProvider;

  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  private AmountSelectionFragment_MembersInjector(
      Provider<AmountSelectionPresenter> presenterProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
  }

  @Override
  public void injectMembers(AmountSelectionFragment instance) {
    // The presenter is assigned before the learning-settings use case. Each injection calls get()
    // on both providers again instead of keeping earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectLearningSettingsUseCase(instance, learningSettingsUseCaseProvider.get());
  }

  public static MembersInjector<AmountSelectionFragment> create(
      Provider<AmountSelectionPresenter> presenterProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    return new AmountSelectionFragment_MembersInjector(presenterProvider, learningSettingsUseCaseProvider);
  }

  public static void injectLearningSettingsUseCase(AmountSelectionFragment instance,
      LearningSettingsUseCase learningSettingsUseCase) {
    // This is a plain field write with no check, so a null argument leaves the field null.
    instance.learningSettingsUseCase = learningSettingsUseCase;
  }

  public static void injectPresenter(AmountSelectionFragment instance,
      AmountSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
