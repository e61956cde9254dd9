/*
 * Sets ConfirmTestAmountSelectionActivity's presenter and learning-settings use case from two
 * providers. The untyped injectMembers casts and forwards to the typed overload. That overload
 * fetches one value from each provider and assigns it through a static setter per field. The
 * setters can also be called on their own.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class ConfirmTestAmountSelectionActivity_MembersInjector implements MembersInjector {
  private final Provider mPresenterProvider;

  private final Provider learningSettingsUseCaseProvider;

  private ConfirmTestAmountSelectionActivity_MembersInjector(
      Provider mPresenterProvider,
      Provider learningSettingsUseCaseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
  }

  public static MembersInjector create(
      Provider mPresenterProvider,
      Provider learningSettingsUseCaseProvider) {
    return new ConfirmTestAmountSelectionActivity_MembersInjector(mPresenterProvider, learningSettingsUseCaseProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((ConfirmTestAmountSelectionActivity) instance);
  }

  public void injectMembers(ConfirmTestAmountSelectionActivity instance) {
    // The presenter is assigned before the learning-settings use case, so an exception from the
    // presenter provider leaves the second field unset.
    injectMPresenter(instance, (ConfirmTestAmountSelectionPresenter) mPresenterProvider.get());
    injectLearningSettingsUseCase(instance, (LearningSettingsUseCase) learningSettingsUseCaseProvider.get());
  }

  public static void injectMPresenter(ConfirmTestAmountSelectionActivity instance,
      ConfirmTestAmountSelectionPresenter mPresenter) {
    // Direct field write, possible only because mPresenter is not private and the classes share a
    // package.
    instance.mPresenter = mPresenter;
  }

  public static void injectLearningSettingsUseCase(
      ConfirmTestAmountSelectionActivity instance,
      LearningSettingsUseCase learningSettingsUseCase) {
    // Same direct-write rule as injectMPresenter; making learningSettingsUseCase private would
    // stop this line compiling.
    instance.learningSettingsUseCase = learningSettingsUseCase;
  }
}
