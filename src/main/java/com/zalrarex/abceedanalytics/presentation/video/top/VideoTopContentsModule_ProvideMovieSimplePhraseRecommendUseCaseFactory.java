/*
 * Builds a MovieSimplePhraseRecommendUseCase from five dependencies by handing them to
 * VideoTopContentsModule. The providers are stored at creation and only queried inside get(),
 * which resolves all five on every call and then delegates to the static helper. That helper
 * passes the values to the module and rejects a null result, so this class holds no instance of
 * its own.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

public final class VideoTopContentsModule_ProvideMovieSimplePhraseRecommendUseCaseFactory implements Factory<MovieSimplePhraseRecommendUseCase> {
  /**
   * The module instance is kept directly rather than through a provider, because its provide
   * method is called on this object.
   */
  private final VideoTopContentsModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<MovieSimplePhraseUseCase> simplePhraseUseCaseProvider;

  /**
   * Its type matches what VideoTopContentsModule_ProvideMovieSimplePhraseRecommendStoreFactory
   * produces.
   */
  private final Provider<MovieSimplePhraseRecommendStore> recommendStoreProvider;

  private final Provider<MovieOnePhraseRepository> onePhraseRepProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private VideoTopContentsModule_ProvideMovieSimplePhraseRecommendUseCaseFactory(
      VideoTopContentsModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSimplePhraseUseCase> simplePhraseUseCaseProvider,
      Provider<MovieSimplePhraseRecommendStore> recommendStoreProvider,
      Provider<MovieOnePhraseRepository> onePhraseRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.simplePhraseUseCaseProvider = simplePhraseUseCaseProvider;
    this.recommendStoreProvider = recommendStoreProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public MovieSimplePhraseRecommendUseCase get() {
    // Providers are queried in parameter order (dispatcher, simple phrase use case, recommend
    // store, repository, log use case) before the module is called. Any provider that throws stops
    // the build before the module runs.
    return provideMovieSimplePhraseRecommendUseCase(module, dispatcherProvider.get(), simplePhraseUseCaseProvider.get(), recommendStoreProvider.get(), onePhraseRepProvider.get(), opLogUseCaseProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so creating this factory has no side
   * effects.
   */
  public static VideoTopContentsModule_ProvideMovieSimplePhraseRecommendUseCaseFactory create(
      VideoTopContentsModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<MovieSimplePhraseUseCase> simplePhraseUseCaseProvider,
      Provider<MovieSimplePhraseRecommendStore> recommendStoreProvider,
      Provider<MovieOnePhraseRepository> onePhraseRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    return new VideoTopContentsModule_ProvideMovieSimplePhraseRecommendUseCaseFactory(module, dispatcherProvider, simplePhraseUseCaseProvider, recommendStoreProvider, onePhraseRepProvider, opLogUseCaseProvider);
  }

  /**
   * Can be called directly with values already resolved; the parameter order must match the module
   * method's order.
   */
  public static MovieSimplePhraseRecommendUseCase provideMovieSimplePhraseRecommendUseCase(
      VideoTopContentsModule module, FluxDispatcher dispatcher, MovieSimplePhraseUseCase mspuc,
      MovieSimplePhraseRecommendStore store, MovieOnePhraseRepository repository,
      OperationLogUseCase oluc) {
    // A null return from the module ends in NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideMovieSimplePhraseRecommendUseCase(dispatcher, mspuc, store, repository, oluc));
  }
}
