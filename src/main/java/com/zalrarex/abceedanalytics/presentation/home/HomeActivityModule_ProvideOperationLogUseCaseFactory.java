package com.zalrarex.abceedanalytics.presentation.home;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.OperationLogRepository;
import com.zalrarex.abceedanalytics.domain.usecase.AsyncOperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class HomeActivityModule_ProvideOperationLogUseCaseFactory implements b_2 {
  private final HomeActivityModule module;

  private final f_2 dispatcherProvider;

  private final f_2 logRepProvider;

  /**
   * Order is the dispatcher first, then the log repository, matching the casts in get().
   */
  private HomeActivityModule_ProvideOperationLogUseCaseFactory(HomeActivityModule module,
      f_2 dispatcherProvider,
      f_2 logRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.logRepProvider = logRepProvider;
  }

  @Override
  public AsyncOperationLogUseCase get() {
    // Both sources are read anew on each call, dispatcher before repository.
    return provideOperationLogUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (OperationLogRepository) logRepProvider.get());
  }

  public static HomeActivityModule_ProvideOperationLogUseCaseFactory create(
      HomeActivityModule module, f_2 dispatcherProvider,
      f_2 logRepProvider) {
    return new HomeActivityModule_ProvideOperationLogUseCaseFactory(module, dispatcherProvider, logRepProvider);
  }

  public static AsyncOperationLogUseCase provideOperationLogUseCase(HomeActivityModule module,
      FluxDispatcher dispatcher, OperationLogRepository logRep) {
    return (AsyncOperationLogUseCase) e_2.d(module.provideOperationLogUseCase(dispatcher, logRep));
  }
}
