/*
 * Builds MockExamResultPresenter by calling its constructor directly, with no module involved. It
 * keeps one Provider per constructor argument. get resolves all five and passes them to
 * newInstance in the constructor's parameter order: account, mock exam, contents status, my-word,
 * handler. The constructor is private, so the factory is obtained only through create.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MockExamResultPresenter_Factory implements Factory<MockExamResultPresenter> {
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private MockExamResultPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MockExamResultPresenter get() {
    // Every call constructs a new presenter and queries each provider afresh; nothing is cached
    // here.
    return newInstance(accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), contentsUseCaseProvider.get(), myWordUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static MockExamResultPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // Providers are stored without null checks; a null one fails only when get calls it.
    return new MockExamResultPresenter_Factory(accountUseCaseProvider, mockExamUseCaseProvider, contentsUseCaseProvider, myWordUseCaseProvider, useCaseHandlerProvider);
  }

  public static MockExamResultPresenter newInstance(SyncAccountManageUseCase accountUseCase,
      MockExamUseCase mockExamUseCase, SyncManageContentsStatusUseCase contentsUseCase,
      SyncMyWordManageUseCase myWordUseCase, UseCaseHandler useCaseHandler) {
    // Static so a caller that already holds the five values can build a presenter without a
    // factory. Each parameter has a distinct type, so a swapped argument fails to compile.
    return new MockExamResultPresenter(accountUseCase, mockExamUseCase, contentsUseCase, myWordUseCase, useCaseHandler);
  }
}
