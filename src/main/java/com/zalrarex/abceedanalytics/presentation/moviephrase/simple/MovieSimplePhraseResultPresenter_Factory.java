/*
 * Builds MovieSimplePhraseResultPresenter instances from a FluxDispatcher and an
 * OperationLogUseCase. create stores the two providers, and each get pulls one value from each and
 * passes them to newInstance, which calls the presenter constructor, so every get returns a new
 * presenter.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class MovieSimplePhraseResultPresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhraseResultPresenter_Factory(Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseResultPresenter get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseResultPresenter_Factory create(
      Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhraseResultPresenter_Factory(dispatcherProvider, opLogUseCaseProvider);
  }

  /**
   * Static path to the constructor, usable without providers when both dependencies are already at
   * hand.
   */
  public static MovieSimplePhraseResultPresenter newInstance(FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    return new MovieSimplePhraseResultPresenter(dispatcher, oluc);
  }
}
