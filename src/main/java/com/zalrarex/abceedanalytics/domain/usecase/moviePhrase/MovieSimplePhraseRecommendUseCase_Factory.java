/*
 * Turns five providers into a MovieSimplePhraseRecommendUseCase: create() keeps them, get()
 * resolves and casts one value per provider, and newInstance() receives those values and calls the
 * constructor. The factory caches no value between get() calls.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Factory for MovieSimplePhraseRecommendUseCase with five Provider fields. The order is dispatcher,
 * simple-phrase use case, store, repository, operation log. All share one type, so a swapped
 * argument in create() compiles and fails only when get() casts it.
 */
public final class MovieSimplePhraseRecommendUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider simplePhraseUseCaseProvider;

  /**
   * Supplies the MovieSimplePhraseRecommendStore, passed third as the store parameter.
   */
  private final Provider recommendStoreProvider;

  /**
   * Supplies the MovieOnePhraseRepository; the name onePhraseRepProvider matches the field for the
   * same repository type in the play and info factories.
   */
  private final Provider onePhraseRepProvider;

  private final Provider opLogUseCaseProvider;

  /**
   * Private constructor; create() is its only caller and passes the providers through in the same
   * order.
   */
  private MovieSimplePhraseRecommendUseCase_Factory(Provider dispatcherProvider,
      Provider simplePhraseUseCaseProvider,
      Provider recommendStoreProvider,
      Provider onePhraseRepProvider,
      Provider opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.recommendStoreProvider = recommendStoreProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseRecommendUseCase get() {
    // Arguments are evaluated left to right, so the dispatcher provider runs first and the
    // operation-log provider last; an exception in one skips the rest.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (MovieSimplePhraseRecommendStore) recommendStoreProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseRecommendUseCase_Factory create(
      Provider dispatcherProvider,
      Provider simplePhraseUseCaseProvider,
      Provider recommendStoreProvider,
      Provider onePhraseRepProvider,
      Provider opLogUseCaseProvider) {
    return new MovieSimplePhraseRecommendUseCase_Factory(dispatcherProvider, simplePhraseUseCaseProvider, recommendStoreProvider, onePhraseRepProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhraseRecommendUseCase newInstance(FluxDispatcher dispatcher,
      MovieSimplePhraseUseCase mspuc, MovieSimplePhraseRecommendStore store,
      MovieOnePhraseRepository repository, OperationLogUseCase oluc) {
    return new MovieSimplePhraseRecommendUseCase(dispatcher, mspuc, store, repository, oluc);
  }
}
