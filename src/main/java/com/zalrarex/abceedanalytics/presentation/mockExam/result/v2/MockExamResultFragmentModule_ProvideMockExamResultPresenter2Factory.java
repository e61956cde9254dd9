/*
 * Supplies MockExamResultPresenter2 instances to the dependency graph by delegating to
 * MockExamResultFragmentModule. It keeps the module and a Provider for each of six dependencies:
 * the account, mock exam, contents, my-word and handler ones, plus a LearningRecordPrefUseCase.
 * get resolves every provider and passes the values, in the module method's parameter order, to
 * the static provideMockExamResultPresenter2, which invokes the module and rejects a null result.
 * The constructor is private, so create is the only way to build the factory.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory implements Factory<MockExamResultPresenter2> {
  /**
   * Module whose provideMockExamResultPresenter2 method builds the presenter; held for the
   * factory's lifetime.
   */
  private final MockExamResultFragmentModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Supplies the last argument to the module method and is resolved after the other five in get.
   */
  private final Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  private MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory(
      MockExamResultFragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
  }

  @Override
  public MockExamResultPresenter2 get() {
    // Each provider is queried once, left to right, every time get runs; whether a new presenter
    // comes back is up to the module.
    return provideMockExamResultPresenter2(module, accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), contentsUseCaseProvider.get(), myWordUseCaseProvider.get(), useCaseHandlerProvider.get(), learningRecordPrefUseCaseProvider.get());
  }

  public static MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory create(
      MockExamResultFragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider) {
    // Stored as given; a null provider fails only with a NullPointerException once get runs.
    return new MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory(module, accountUseCaseProvider, mockExamUseCaseProvider, contentsUseCaseProvider, myWordUseCaseProvider, useCaseHandlerProvider, learningRecordPrefUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold all six use cases. The module's result passes
   * through Preconditions.d before it is returned.
   */
  public static MockExamResultPresenter2 provideMockExamResultPresenter2(
      MockExamResultFragmentModule instance, SyncAccountManageUseCase accountUseCase,
      MockExamUseCase mockExamUseCase, SyncManageContentsStatusUseCase contentsUseCase,
      SyncMyWordManageUseCase myWordUseCase, UseCaseHandler useCaseHandler,
      LearningRecordPrefUseCase learningRecordPrefUseCase) {
    // A null from the module method becomes a NullPointerException here, so injection through this
    // path never stores a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMockExamResultPresenter2(accountUseCase, mockExamUseCase, contentsUseCase, myWordUseCase, useCaseHandler, learningRecordPrefUseCase));
  }
}
