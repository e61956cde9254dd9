package com.zalrarex.abceedanalytics.presentation.tutorial;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

/**
 * Each get() asks the stored f_2 for a SyncAccountManageUseCase and constructs a new
 * TestOrDownloadPresenter. newInstance does the same for callers already holding the use case.
 */
public final class TestOrDownloadPresenter_Factory implements b_2 {
  private final f_2 accountUseCaseProvider;

  private TestOrDownloadPresenter_Factory(
      f_2 accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public TestOrDownloadPresenter get() {
    return newInstance((SyncAccountManageUseCase) accountUseCaseProvider.get());
  }

  public static TestOrDownloadPresenter_Factory create(
      f_2 accountUseCaseProvider) {
    return new TestOrDownloadPresenter_Factory(accountUseCaseProvider);
  }

  public static TestOrDownloadPresenter newInstance(SyncAccountManageUseCase accountUseCase) {
    return new TestOrDownloadPresenter(accountUseCase);
  }
}
