package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Factory for MovieSimplePhraseListUseCase. Unlike the info factory, the simple-phrase use case
 * comes before the store here. The order follows this constructor, not the other factories.
 */
public final class MovieSimplePhraseListUseCase_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 simplePhraseUseCaseProvider;

  private final f_2 listStoreProvider;

  private final f_2 opLogUseCaseProvider;

  private MovieSimplePhraseListUseCase_Factory(f_2 dispatcherProvider,
      f_2 simplePhraseUseCaseProvider,
      f_2 listStoreProvider,
      f_2 opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.listStoreProvider = listStoreProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseListUseCase get() {
    // Providers are read left to right, one get() each. A new use case is returned on every call.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (MovieSimplePhraseListStore) listStoreProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseListUseCase_Factory create(
      f_2 dispatcherProvider,
      f_2 simplePhraseUseCaseProvider,
      f_2 listStoreProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieSimplePhraseListUseCase_Factory(dispatcherProvider, simplePhraseUseCaseProvider, listStoreProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhraseListUseCase newInstance(FluxDispatcher dispatcher,
      MovieSimplePhraseUseCase mspuc, MovieSimplePhraseListStore store, OperationLogUseCase oluc) {
    return new MovieSimplePhraseListUseCase(dispatcher, mspuc, store, oluc);
  }
}
