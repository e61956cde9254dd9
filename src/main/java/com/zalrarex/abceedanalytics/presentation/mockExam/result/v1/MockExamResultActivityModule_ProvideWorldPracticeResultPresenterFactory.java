/*
 * Supplies MockExamResultPresenter instances to the dependency graph by delegating to
 * MockExamResultActivityModule. It holds the module and one Provider for each of the five
 * dependencies. get pulls a value from every provider and passes them, in order, to the static
 * provideWorldPracticeResultPresenter, which calls the module method and rejects a null result.
 * The constructor is private, so instances come only from create.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MockExamResultActivityModule_ProvideWorldPracticeResultPresenterFactory implements Factory<MockExamResultPresenter> {
  /**
   * Module whose provideWorldPracticeResultPresenter method does the actual construction; it is
   * held for the factory's lifetime.
   */
  private final MockExamResultActivityModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private MockExamResultActivityModule_ProvideWorldPracticeResultPresenterFactory(
      MockExamResultActivityModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.contentsStatusUseCaseProvider = contentsStatusUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MockExamResultPresenter get() {
    // Each call asks all five providers again, so whether the use cases are shared or new per call
    // depends on how those providers are scoped. The module method is invoked on every call.
    return provideWorldPracticeResultPresenter(module, accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), contentsStatusUseCaseProvider.get(), myWordUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static MockExamResultActivityModule_ProvideWorldPracticeResultPresenterFactory create(
      MockExamResultActivityModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // Arguments are stored without checks; a null provider surfaces only later, as a
    // NullPointerException when get runs.
    return new MockExamResultActivityModule_ProvideWorldPracticeResultPresenterFactory(module, accountUseCaseProvider, mockExamUseCaseProvider, contentsStatusUseCaseProvider, myWordUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static so a caller that already holds the use cases can build the presenter without a factory.
   * The module's result passes through Preconditions.d before it is returned.
   */
  public static MockExamResultPresenter provideWorldPracticeResultPresenter(
      MockExamResultActivityModule instance, SyncAccountManageUseCase accountUseCase,
      MockExamUseCase mockExamUseCase, SyncManageContentsStatusUseCase contentsStatusUseCase,
      SyncMyWordManageUseCase myWordUseCase, UseCaseHandler useCaseHandler) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the injection site. The argument order must match the module signature: account, mock exam,
    // contents status, my-word, handler.
    return Preconditions.checkNotNullFromProvides(instance.provideWorldPracticeResultPresenter(accountUseCase, mockExamUseCase, contentsStatusUseCase, myWordUseCase, useCaseHandler));
  }
}
