package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger;

/**
 * Produces a HomePhraseLearningPinActionLogger. Its one input is another use case,
 * ActionLogUseCase, rather than a repository, so it relies on what actionLogUseCaseProvider
 * yields.
 */
public final class UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 actionLogUseCaseProvider;

  private UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory(UseCaseModule module,
      f_2 actionLogUseCaseProvider) {
    this.module = module;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
  }

  @Override
  public HomePhraseLearningPinActionLogger get() {
    return provideHomePhraseLearningPinActionLogger(module, (ActionLogUseCase) actionLogUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory create(
      UseCaseModule module, f_2 actionLogUseCaseProvider) {
    return new UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory(module, actionLogUseCaseProvider);
  }

  /**
   * Static entry shared with get(). The e_2.d result must be a HomePhraseLearningPinActionLogger,
   * or the cast throws.
   */
  public static HomePhraseLearningPinActionLogger provideHomePhraseLearningPinActionLogger(
      UseCaseModule instance, ActionLogUseCase actionLogUseCase) {
    return (HomePhraseLearningPinActionLogger) e_2.d(instance.provideHomePhraseLearningPinActionLogger(actionLogUseCase));
  }
}
