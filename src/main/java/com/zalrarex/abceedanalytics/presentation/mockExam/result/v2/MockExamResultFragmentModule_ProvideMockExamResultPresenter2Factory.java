package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Supplies MockExamResultPresenter2 through MockExamResultFragmentModule. No presenter is kept, so
 * each get() returns whatever the module builds from freshly resolved use cases.
 */
public final class MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory implements b_2<MockExamResultPresenter2> {
  private final MockExamResultFragmentModule module;

  private final f_2<SyncAccountManageUseCase> accountUseCaseProvider;

  private final f_2<MockExamUseCase> mockExamUseCaseProvider;

  private final f_2<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final f_2<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final f_2<UseCaseHandler> useCaseHandlerProvider;

  /**
   * This is the one dependency beyond the five that the v1 presenter factories take, and it is
   * always passed last.
   */
  private final f_2<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  /**
   * Private, so instances come only from create(). The providers are stored as given and are not
   * resolved until get().
   */
  private MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory(
      MockExamResultFragmentModule module,
      f_2<SyncAccountManageUseCase> accountUseCaseProvider,
      f_2<MockExamUseCase> mockExamUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      f_2<SyncMyWordManageUseCase> myWordUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider,
      f_2<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider) {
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
    // Arguments must follow provideMockExamResultPresenter2's order: account, mock exam, contents,
    // my word, handler, then learning record.
    return provideMockExamResultPresenter2(module, accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), contentsUseCaseProvider.get(), myWordUseCaseProvider.get(), useCaseHandlerProvider.get(), learningRecordPrefUseCaseProvider.get());
  }

  public static MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory create(
      MockExamResultFragmentModule module,
      f_2<SyncAccountManageUseCase> accountUseCaseProvider,
      f_2<MockExamUseCase> mockExamUseCaseProvider,
      f_2<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      f_2<SyncMyWordManageUseCase> myWordUseCaseProvider,
      f_2<UseCaseHandler> useCaseHandlerProvider,
      f_2<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider) {
    return new MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory(module, accountUseCaseProvider, mockExamUseCaseProvider, contentsUseCaseProvider, myWordUseCaseProvider, useCaseHandlerProvider, learningRecordPrefUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold all six use cases. The module's result passes
   * through e_2.d before it is returned.
   */
  public static MockExamResultPresenter2 provideMockExamResultPresenter2(
      MockExamResultFragmentModule instance, SyncAccountManageUseCase accountUseCase,
      MockExamUseCase mockExamUseCase, SyncManageContentsStatusUseCase contentsUseCase,
      SyncMyWordManageUseCase myWordUseCase, UseCaseHandler useCaseHandler,
      LearningRecordPrefUseCase learningRecordPrefUseCase) {
    return e_2.d(instance.provideMockExamResultPresenter2(accountUseCase, mockExamUseCase, contentsUseCase, myWordUseCase, useCaseHandler, learningRecordPrefUseCase));
  }
}
