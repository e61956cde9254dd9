package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Builds MovieSimplePhrasePresenter from only a dispatcher and an OperationLogUseCase. The module
 * factory also passes three use cases.
 */
public final class MovieSimplePhrasePresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 opLogUseCaseProvider;

  private MovieSimplePhrasePresenter_Factory(f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhrasePresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhrasePresenter_Factory create(
      f_2 dispatcherProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieSimplePhrasePresenter_Factory(dispatcherProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhrasePresenter newInstance(FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    // Must follow the presenter constructor's parameter order. Changing that constructor means
    // changing this call.
    return new MovieSimplePhrasePresenter(dispatcher, oluc);
  }
}
