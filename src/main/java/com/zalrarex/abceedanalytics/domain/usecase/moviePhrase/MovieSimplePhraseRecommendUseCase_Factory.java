package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

/**
 * Factory for MovieSimplePhraseRecommendUseCase with five f_2 fields. The order is dispatcher,
 * simple-phrase use case, store, repository, operation log. All share one type, so a swapped
 * argument in create() compiles and fails only when get() casts it.
 */
public final class MovieSimplePhraseRecommendUseCase_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 simplePhraseUseCaseProvider;

  private final f_2 recommendStoreProvider;

  private final f_2 onePhraseRepProvider;

  private final f_2 opLogUseCaseProvider;

  private MovieSimplePhraseRecommendUseCase_Factory(f_2 dispatcherProvider,
      f_2 simplePhraseUseCaseProvider,
      f_2 recommendStoreProvider,
      f_2 onePhraseRepProvider,
      f_2 opLogUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.recommendStoreProvider = recommendStoreProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseRecommendUseCase get() {
    // No caching: each call returns a new use case built from fresh provider reads.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseUseCase) simplePhraseUseCaseProvider.get(), (MovieSimplePhraseRecommendStore) recommendStoreProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static MovieSimplePhraseRecommendUseCase_Factory create(
      f_2 dispatcherProvider,
      f_2 simplePhraseUseCaseProvider,
      f_2 recommendStoreProvider,
      f_2 onePhraseRepProvider,
      f_2 opLogUseCaseProvider) {
    return new MovieSimplePhraseRecommendUseCase_Factory(dispatcherProvider, simplePhraseUseCaseProvider, recommendStoreProvider, onePhraseRepProvider, opLogUseCaseProvider);
  }

  public static MovieSimplePhraseRecommendUseCase newInstance(FluxDispatcher dispatcher,
      MovieSimplePhraseUseCase mspuc, MovieSimplePhraseRecommendStore store,
      MovieOnePhraseRepository repository, OperationLogUseCase oluc) {
    return new MovieSimplePhraseRecommendUseCase(dispatcher, mspuc, store, repository, oluc);
  }
}
