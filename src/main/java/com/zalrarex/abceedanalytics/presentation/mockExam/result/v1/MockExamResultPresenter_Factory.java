package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Builds MockExamResultPresenter by calling its constructor directly, not through
 * MockExamResultActivityModule. It takes the same five use cases in the same order as the
 * module-based factory.
 */
public final class MockExamResultPresenter_Factory implements b_2<MockExamResultPresenter> {
  private final f_2<SyncAccountManageUseCase> accountUseCaseProvider;

  private final f_2<MockExamUseCase> mockExamUseCaseProvider;

  private final f_2<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final f_2<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final f_2<UseCaseHandler> useCaseHandlerProvider;

  private MockExamResultPresenter_Factory(
      f_2<SyncAccountManageUseCase> accountUseCaseProvider,
      f_2<MockExamUseCase> mockExamUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      f_2<SyncMyWordManageUseCase> myWordUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MockExamResultPresenter get() {
    // Each get() resolves all five providers and returns a new presenter. Nothing is kept between
    // calls.
    return newInstance(accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), contentsUseCaseProvider.get(), myWordUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static MockExamResultPresenter_Factory create(
      f_2<SyncAccountManageUseCase> accountUseCaseProvider,
      f_2<MockExamUseCase> mockExamUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      f_2<SyncMyWordManageUseCase> myWordUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider) {
    return new MockExamResultPresenter_Factory(accountUseCaseProvider, mockExamUseCaseProvider, contentsUseCaseProvider, myWordUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Usable without any providers when the five use cases are already in hand. The parameter order
   * mirrors the MockExamResultPresenter constructor.
   */
  public static MockExamResultPresenter newInstance(SyncAccountManageUseCase accountUseCase,
      MockExamUseCase mockExamUseCase, SyncManageContentsStatusUseCase contentsUseCase,
      SyncMyWordManageUseCase myWordUseCase, UseCaseHandler useCaseHandler) {
    return new MockExamResultPresenter(accountUseCase, mockExamUseCase, contentsUseCase, myWordUseCase, useCaseHandler);
  }
}
