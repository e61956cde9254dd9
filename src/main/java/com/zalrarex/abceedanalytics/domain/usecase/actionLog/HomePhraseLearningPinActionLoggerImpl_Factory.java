package com.zalrarex.abceedanalytics.domain.usecase.actionLog;

import S7.b_2;
import S7.f_2;

/**
 * Wraps a single ActionLogUseCase provider. The constructor is private, so outside code obtains
 * instances only through create.
 */
public final class HomePhraseLearningPinActionLoggerImpl_Factory implements b_2 {
  private final f_2 actionLogUseCaseProvider;

  private HomePhraseLearningPinActionLoggerImpl_Factory(
      f_2 actionLogUseCaseProvider) {
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
  }

  @Override
  public HomePhraseLearningPinActionLoggerImpl get() {
    // Reads the provider again on each call and constructs a fresh logger. Nothing is cached.
    return newInstance((ActionLogUseCase) actionLogUseCaseProvider.get());
  }

  public static HomePhraseLearningPinActionLoggerImpl_Factory create(
      f_2 actionLogUseCaseProvider) {
    return new HomePhraseLearningPinActionLoggerImpl_Factory(actionLogUseCaseProvider);
  }

  public static HomePhraseLearningPinActionLoggerImpl newInstance(ActionLogUseCase actionLogUseCase) {
    return new HomePhraseLearningPinActionLoggerImpl(actionLogUseCase);
  }
}
