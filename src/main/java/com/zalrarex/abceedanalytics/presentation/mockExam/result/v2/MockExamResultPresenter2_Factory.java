/*
 * Builds MockExamResultPresenter2 objects from six providers: five use cases and a UseCaseHandler.
 * create() only stores the providers. Each get() call then asks every provider for a value and
 * passes the six results, in a fixed order, to newInstance(), which calls the presenter
 * constructor. newInstance() can also be called directly with ready-made values, with no providers
 * involved. The factory keeps no presenter of its own, so whether get() returns shared or fresh
 * collaborators depends on what each provider hands back.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MockExamResultPresenter2_Factory implements Factory<MockExamResultPresenter2> {
  /**
   * The providers themselves are stored, not their values, so nothing is resolved until get()
   * runs.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  private MockExamResultPresenter2_Factory(Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
  }

  @Override
  public MockExamResultPresenter2 get() {
    // Arguments follow the same order as newInstance() takes its parameters; all six types differ,
    // so a mismatched order would not compile.
    return newInstance(accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), contentsUseCaseProvider.get(), myWordUseCaseProvider.get(), useCaseHandlerProvider.get(), learningRecordPrefUseCaseProvider.get());
  }

  /**
   * Stores the given providers without reading them; a null provider is not caught here and fails
   * only when get() calls it.
   */
  public static MockExamResultPresenter2_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider) {
    return new MockExamResultPresenter2_Factory(accountUseCaseProvider, mockExamUseCaseProvider, contentsUseCaseProvider, myWordUseCaseProvider, useCaseHandlerProvider, learningRecordPrefUseCaseProvider);
  }

  /**
   * Hands the six values straight to the presenter constructor in the order received, with no null
   * checks of its own.
   */
  public static MockExamResultPresenter2 newInstance(SyncAccountManageUseCase samuc,
      MockExamUseCase meuc, SyncManageContentsStatusUseCase smcsuc, SyncMyWordManageUseCase smwmuc,
      UseCaseHandler handler, LearningRecordPrefUseCase lrpuc) {
    return new MockExamResultPresenter2(samuc, meuc, smcsuc, smwmuc, handler, lrpuc);
  }
}
