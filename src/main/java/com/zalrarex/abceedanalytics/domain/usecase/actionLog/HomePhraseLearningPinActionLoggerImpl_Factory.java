/*
 * Supplies HomePhraseLearningPinActionLoggerImpl to Dagger by reading one ActionLogUseCase from
 * the stored provider on each get and passing it to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.actionLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomePhraseLearningPinActionLoggerImpl_Factory implements Factory {
  private final Provider actionLogUseCaseProvider;

  private HomePhraseLearningPinActionLoggerImpl_Factory(
      Provider actionLogUseCaseProvider) {
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
  }

  @Override
  public HomePhraseLearningPinActionLoggerImpl get() {
    // A null provider only fails here, with NullPointerException, because the constructor stores
    // it unchecked. A null value from the provider passes the cast and reaches the constructor.
    return newInstance((ActionLogUseCase) actionLogUseCaseProvider.get());
  }

  public static HomePhraseLearningPinActionLoggerImpl_Factory create(
      Provider actionLogUseCaseProvider) {
    return new HomePhraseLearningPinActionLoggerImpl_Factory(actionLogUseCaseProvider);
  }

  public static HomePhraseLearningPinActionLoggerImpl newInstance(ActionLogUseCase actionLogUseCase) {
    return new HomePhraseLearningPinActionLoggerImpl(actionLogUseCase);
  }
}
