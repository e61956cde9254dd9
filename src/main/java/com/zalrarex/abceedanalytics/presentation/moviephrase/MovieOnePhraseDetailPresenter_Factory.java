/*
 * Builds MovieOnePhraseDetailPresenter objects straight from its constructor, without going
 * through a module. create stores three Provider sources. Each get() pulls one value from each
 * source, casts them to FluxDispatcher, SyncAccountManageUseCase and OperationLogUseCase, and
 * passes them to newInstance. The class keeps no presenter of its own, so every get() builds a new
 * one.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class MovieOnePhraseDetailPresenter_Factory implements Factory {
  /**
   * Source of the FluxDispatcher, read again on every get().
   */
  private final Provider dispatcherProvider;

  private final Provider accountUseCaseProvider;

  private final Provider opLogProvider;

  @Override
  public MovieOnePhraseDetailPresenter get() {
    // The casts follow the constructor's parameter order. All three fields share the type Provider, so
    // a swapped argument to create still compiles and fails here with a ClassCastException.
    return newInstance((FluxDispatcher) dispatcherProvider.get(),
        (SyncAccountManageUseCase) accountUseCaseProvider.get(), (OperationLogUseCase) opLogProvider.get());
  }

  /**
   * Private, so outside code obtains instances only through create.
   */
  private MovieOnePhraseDetailPresenter_Factory(
      Provider dispatcherProvider,
      Provider accountUseCaseProvider,
      Provider opLogProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.opLogProvider = opLogProvider;
  }

  public static MovieOnePhraseDetailPresenter_Factory create(
      Provider dispatcherProvider,
      Provider accountUseCaseProvider,
      Provider opLogProvider) {
    return new MovieOnePhraseDetailPresenter_Factory(dispatcherProvider, accountUseCaseProvider, opLogProvider);
  }

  /**
   * Builds the presenter from values the caller already holds, skipping the Provider lookups and
   * casts that get() performs.
   */
  public static MovieOnePhraseDetailPresenter newInstance(FluxDispatcher dispatcher,
      SyncAccountManageUseCase samuc, OperationLogUseCase oluc) {
    return new MovieOnePhraseDetailPresenter(dispatcher, samuc, oluc);
  }
}
