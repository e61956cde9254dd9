/*
 * Creates MovieSimplePhraseListUseCase from four lazily resolved providers: create() stores them,
 * get() calls each in turn and casts the values, and newInstance() receives them and invokes the
 * constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class MovieSimplePhraseListUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  /**
   * The MovieSimplePhraseUseCase comes second and the list store third, the reverse of the
   * store-before-use-case order in the info factory.
   */
  private final Provider simplePhraseUseCaseProvider;

  private final Provider listStoreProvider;

  private final Provider opLogUseCaseProvider;

  private MovieSimplePhraseListUseCase_Factory(Provider dispatcherProvider,
      Provider simplePhraseUseCaseProvider,
      Provider listStoreProvider,
      Provider opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.listStoreProvider = listStoreProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseListUseCase get() {
    // Each call asks all four providers again and builds a new use case object.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (MovieSimplePhraseListStore) listStoreProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseListUseCase_Factory create(
      Provider dispatcherProvider,
      Provider simplePhraseUseCaseProvider,
      Provider listStoreProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhraseListUseCase_Factory(dispatcherProvider, simplePhraseUseCaseProvider, listStoreProvider, opLogUseCaseProvider);
  }

  /**
   * Parameter order here must match the provider order in create(), since get() forwards values by
   * position.
   */
  public static MovieSimplePhraseListUseCase newInstance(FluxDispatcher dispatcher,
      MovieSimplePhraseUseCase mspuc, MovieSimplePhraseListStore store, OperationLogUseCase oluc) {
    return new MovieSimplePhraseListUseCase(dispatcher, mspuc, store, oluc);
  }
}
