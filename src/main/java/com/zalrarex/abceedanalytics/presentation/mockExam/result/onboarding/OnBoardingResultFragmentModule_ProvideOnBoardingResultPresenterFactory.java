/*
 * Creates OnBoardingResultPresenter through OnBoardingResultFragmentModule rather than its
 * constructor. The factory keeps the module instance and one provider for each of the five use
 * cases plus the handler. Each get() pulls a value from every provider and passes them to the
 * module's provide method. create is the only way to build the factory. The static
 * provideOnBoardingResultPresenter calls the module and rejects a null result, so the module
 * decides how the presenter is made.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class OnBoardingResultFragmentModule_ProvideOnBoardingResultPresenterFactory implements Factory<OnBoardingResultPresenter> {
  /**
   * The module whose provide method builds the presenter; get() always calls through this same
   * instance.
   */
  private final OnBoardingResultFragmentModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * The constructor is private, so instances come from create.
   */
  private OnBoardingResultFragmentModule_ProvideOnBoardingResultPresenterFactory(
      OnBoardingResultFragmentModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.contentsStatusUseCaseProvider = contentsStatusUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public OnBoardingResultPresenter get() {
    // Every provider is asked again on each call, so whether use cases are shared depends on the
    // providers, not on this factory; values go to the module in its parameter order.
    return provideOnBoardingResultPresenter(module, accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), contentsStatusUseCaseProvider.get(), myWordUseCaseProvider.get(), learningRecordPrefUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static OnBoardingResultFragmentModule_ProvideOnBoardingResultPresenterFactory create(
      OnBoardingResultFragmentModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsStatusUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new OnBoardingResultFragmentModule_ProvideOnBoardingResultPresenterFactory(module, accountUseCaseProvider, mockExamUseCaseProvider, contentsStatusUseCaseProvider, myWordUseCaseProvider, learningRecordPrefUseCaseProvider, useCaseHandlerProvider);
  }

  public static OnBoardingResultPresenter provideOnBoardingResultPresenter(
      OnBoardingResultFragmentModule instance,
      SyncAccountManageUseCase samuc, MockExamUseCase meuc,
      SyncManageContentsStatusUseCase smcsuc, SyncMyWordManageUseCase smwmuc,
      LearningRecordPrefUseCase lrpuc, UseCaseHandler handler) {
    // checkNotNullFromProvides throws when the module returns null, so a missing presenter fails
    // here rather than later in a fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingResultPresenter(samuc, meuc, smcsuc, smwmuc, lrpuc, handler));
  }
}
