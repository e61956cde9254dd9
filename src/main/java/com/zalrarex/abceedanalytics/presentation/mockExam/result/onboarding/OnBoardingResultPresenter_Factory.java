/*
 * Builds OnBoardingResultPresenter by calling its constructor with five use cases and a
 * UseCaseHandler. get() reads each provider at call time and forwards the values to newInstance.
 * create is the public entry point, since the constructor is private. newInstance can also be
 * called directly when the arguments are already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class OnBoardingResultPresenter_Factory implements Factory<OnBoardingResultPresenter> {
  /**
   * Providers are stored instead of values, so every get() reads the current value from each one.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private OnBoardingResultPresenter_Factory(Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public OnBoardingResultPresenter get() {
    // Arguments are fetched in constructor order: account, mock exam, contents status, my-word,
    // learning record, then the handler.
    return newInstance(accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), contentsUseCaseProvider.get(), myWordUseCaseProvider.get(), learningRecordPrefUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static OnBoardingResultPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new OnBoardingResultPresenter_Factory(accountUseCaseProvider, mockExamUseCaseProvider, contentsUseCaseProvider, myWordUseCaseProvider, learningRecordPrefUseCaseProvider, useCaseHandlerProvider);
  }

  public static OnBoardingResultPresenter newInstance(SyncAccountManageUseCase samuc,
      MockExamUseCase meuc, SyncManageContentsStatusUseCase smcsuc, SyncMyWordManageUseCase smwmuc,
      LearningRecordPrefUseCase lrpuc, UseCaseHandler handler) {
    // No null check is made here, unlike the module path, which checks the provided presenter.
    return new OnBoardingResultPresenter(samuc, meuc, smcsuc, smwmuc, lrpuc, handler);
  }
}
