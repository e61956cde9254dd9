package com.zalrarex.abceedanalytics.presentation.tutorial;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

/**
 * Sets two fields on ConfirmTestAmountSelectionActivity by direct assignment, so neither field can
 * be private.
 */
public final class ConfirmTestAmountSelectionActivity_MembersInjector implements b_2 {
  private final f_2 mPresenterProvider;

  private final f_2 learningSettingsUseCaseProvider;

  private ConfirmTestAmountSelectionActivity_MembersInjector(
      f_2 mPresenterProvider,
      f_2 learningSettingsUseCaseProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
  }

  public static b_2 create(
      f_2 mPresenterProvider,
      f_2 learningSettingsUseCaseProvider) {
    return new ConfirmTestAmountSelectionActivity_MembersInjector(mPresenterProvider, learningSettingsUseCaseProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((ConfirmTestAmountSelectionActivity) instance);
  }

  public void injectMembers(ConfirmTestAmountSelectionActivity instance) {
    // Each field gets its own provider call, and the presenter is set before
    // learningSettingsUseCase.
    injectMPresenter(instance, (ConfirmTestAmountSelectionPresenter) mPresenterProvider.get());
    injectLearningSettingsUseCase(instance, (LearningSettingsUseCase) learningSettingsUseCaseProvider.get());
  }

  public static void injectMPresenter(ConfirmTestAmountSelectionActivity instance,
      ConfirmTestAmountSelectionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLearningSettingsUseCase(
      ConfirmTestAmountSelectionActivity instance,
      LearningSettingsUseCase learningSettingsUseCase) {
    instance.learningSettingsUseCase = learningSettingsUseCase;
  }
}
