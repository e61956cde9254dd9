/*
 * Builds a StudyResultFragmentPresenter by passing one SyncAccountManageUseCase, taken from a
 * provider on each get call, to the presenter's constructor through newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class StudyResultFragmentPresenter_Factory implements Factory<StudyResultFragmentPresenter> {
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private StudyResultFragmentPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public StudyResultFragmentPresenter get() {
    return newInstance(accountUseCaseProvider.get());
  }

  public static StudyResultFragmentPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    return new StudyResultFragmentPresenter_Factory(accountUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold the use case. The value reaches the constructor
   * without a check, so a null is passed on as it is.
   */
  public static StudyResultFragmentPresenter newInstance(SyncAccountManageUseCase samuc) {
    return new StudyResultFragmentPresenter(samuc);
  }
}
