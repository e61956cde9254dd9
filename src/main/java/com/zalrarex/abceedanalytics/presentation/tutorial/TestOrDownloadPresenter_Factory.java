package com.zalrarex.abceedanalytics.presentation.tutorial;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

/**
 * Each get() asks the stored Provider for a SyncAccountManageUseCase and constructs a new
 * TestOrDownloadPresenter. newInstance does the same for callers already holding the use case.
 */
public final class TestOrDownloadPresenter_Factory implements Factory {
  private final Provider accountUseCaseProvider;

  private TestOrDownloadPresenter_Factory(
      Provider accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public TestOrDownloadPresenter get() {
    return newInstance((SyncAccountManageUseCase) accountUseCaseProvider.get());
  }

  public static TestOrDownloadPresenter_Factory create(
      Provider accountUseCaseProvider) {
    return new TestOrDownloadPresenter_Factory(accountUseCaseProvider);
  }

  public static TestOrDownloadPresenter newInstance(SyncAccountManageUseCase accountUseCase) {
    return new TestOrDownloadPresenter(accountUseCase);
  }
}
