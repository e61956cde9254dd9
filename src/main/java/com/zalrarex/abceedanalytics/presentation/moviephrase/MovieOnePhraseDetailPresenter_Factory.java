package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

/**
 * Builds a MovieOnePhraseDetailPresenter from three held sources; every get() ends in a
 * constructor call, so each call returns a new presenter.
 */
public final class MovieOnePhraseDetailPresenter_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 accountUseCaseProvider;

  private final f_2 opLogProvider;

  @Override
  public MovieOnePhraseDetailPresenter get() {
    // The casts follow the constructor's parameter order. All three fields share the type f_2, so
    // a swapped argument to create still compiles and fails here with a ClassCastException.
    return newInstance((FluxDispatcher) dispatcherProvider.get(),
        (SyncAccountManageUseCase) accountUseCaseProvider.get(), (OperationLogUseCase) opLogProvider.get());
  }

  private MovieOnePhraseDetailPresenter_Factory(
      f_2 dispatcherProvider,
      f_2 accountUseCaseProvider,
      f_2 opLogProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.opLogProvider = opLogProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory from outside.
   */
  public static MovieOnePhraseDetailPresenter_Factory create(
      f_2 dispatcherProvider,
      f_2 accountUseCaseProvider,
      f_2 opLogProvider) {
    return new MovieOnePhraseDetailPresenter_Factory(dispatcherProvider, accountUseCaseProvider, opLogProvider);
  }

  public static MovieOnePhraseDetailPresenter newInstance(FluxDispatcher dispatcher,
      SyncAccountManageUseCase samuc, OperationLogUseCase oluc) {
    return new MovieOnePhraseDetailPresenter(dispatcher, samuc, oluc);
  }
}
