/*
 * Produces an AsyncOperationLogUseCase from a FluxDispatcher and an OperationLogRepository by
 * delegating to HomeActivityModule.provideOperationLogUseCase. create() stores the two providers.
 * Each get() resolves both, the dispatcher first, then passes them to the static method that
 * applies the null check.
 */
package com.zalrarex.abceedanalytics.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.OperationLogRepository;
import com.zalrarex.abceedanalytics.domain.usecase.AsyncOperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class HomeActivityModule_ProvideOperationLogUseCaseFactory implements Factory {
  private final HomeActivityModule module;

  /**
   * Must yield FluxDispatcher; get() casts it and passes it first.
   */
  private final Provider dispatcherProvider;

  /**
   * Must yield OperationLogRepository; passed second.
   */
  private final Provider logRepProvider;

  private HomeActivityModule_ProvideOperationLogUseCaseFactory(HomeActivityModule module,
      Provider dispatcherProvider,
      Provider logRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.logRepProvider = logRepProvider;
  }

  @Override
  public AsyncOperationLogUseCase get() {
    return provideOperationLogUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (OperationLogRepository) logRepProvider.get());
  }

  /**
   * The dispatcher provider comes before the repository provider; swapping them still compiles and
   * fails only at the casts in get().
   */
  public static HomeActivityModule_ProvideOperationLogUseCaseFactory create(
      HomeActivityModule module, Provider dispatcherProvider,
      Provider logRepProvider) {
    return new HomeActivityModule_ProvideOperationLogUseCaseFactory(module, dispatcherProvider, logRepProvider);
  }

  public static AsyncOperationLogUseCase provideOperationLogUseCase(HomeActivityModule module,
      FluxDispatcher dispatcher, OperationLogRepository logRep) {
    // Throws if the module returns null instead of handing null to consumers.
    return (AsyncOperationLogUseCase) Preconditions.checkNotNullFromProvides(module.provideOperationLogUseCase(dispatcher, logRep));
  }
}
