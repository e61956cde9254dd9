/*
 * Creates a MovieSimplePhrasePresenter by calling its constructor with a FluxDispatcher and an
 * OperationLogUseCase taken from two providers. get fetches both values on each call, create
 * stores the providers in a Factory, and newInstance runs the constructor directly with no module
 * method in between.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class MovieSimplePhrasePresenter_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhrasePresenter_Factory(Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhrasePresenter get() {
    // A provider that supplies the wrong type fails here on the cast; the dispatcher is fetched
    // before the operation log use case.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhrasePresenter_Factory create(
      Provider dispatcherProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhrasePresenter_Factory(dispatcherProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhrasePresenter newInstance(FluxDispatcher dispatcher,
      OperationLogUseCase oluc) {
    return new MovieSimplePhrasePresenter(dispatcher, oluc);
  }
}
