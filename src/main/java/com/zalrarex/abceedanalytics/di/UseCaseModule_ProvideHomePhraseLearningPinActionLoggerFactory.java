/*
 * Creates HomePhraseLearningPinActionLogger from an ActionLogUseCase rather than a repository.
 * get() resolves actionLogUseCaseProvider, casts its value, and passes it to the module through
 * the static provideHomePhraseLearningPinActionLogger.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger;

public final class UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must supply an ActionLogUseCase, and any other type makes the cast in get() throw
   * ClassCastException.
   */
  private final Provider actionLogUseCaseProvider;

  private UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory(UseCaseModule module,
      Provider actionLogUseCaseProvider) {
    this.module = module;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
  }

  @Override
  public HomePhraseLearningPinActionLogger get() {
    return provideHomePhraseLearningPinActionLogger(module, (ActionLogUseCase) actionLogUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory create(
      UseCaseModule module, Provider actionLogUseCaseProvider) {
    // This is the only public way to obtain the factory, since the constructor is private.
    return new UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory(module, actionLogUseCaseProvider);
  }

  /**
   * Static entry shared with get(). The Preconditions.checkNotNullFromProvides result must be a HomePhraseLearningPinActionLogger,
   * or the cast throws.
   */
  public static HomePhraseLearningPinActionLogger provideHomePhraseLearningPinActionLogger(
      UseCaseModule instance, ActionLogUseCase actionLogUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the cast never sees null.
    return (HomePhraseLearningPinActionLogger) Preconditions.checkNotNullFromProvides(instance.provideHomePhraseLearningPinActionLogger(actionLogUseCase));
  }
}
