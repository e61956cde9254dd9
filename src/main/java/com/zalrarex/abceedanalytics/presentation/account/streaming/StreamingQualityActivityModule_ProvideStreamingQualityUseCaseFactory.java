/*
 * Dagger factory that builds a StreamingQualityUseCase through StreamingQualityActivityModule.
 * create() stores the module with providers for a FluxDispatcher, a StreamingQualityStore and a
 * MovieRepository, and resolves none of them. get() reads all three on each call and hands them to
 * the static provideStreamingQualityUseCase. That method calls the module and throws if the module
 * returns null.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityUseCase;

public final class StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory implements Factory<StreamingQualityUseCase> {
  private final StreamingQualityActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StreamingQualityStore> storeProvider;

  /**
   * Supplies the MovieRepository that the module receives. The presenter factory in this package
   * has no such dependency, so this is the only repository input on that path.
   */
  private final Provider<MovieRepository> movieRepProvider;

  private StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory(
      StreamingQualityActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StreamingQualityStore> storeProvider, Provider<MovieRepository> movieRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public StreamingQualityUseCase get() {
    // Providers are read left to right: dispatcher, then store, then repository. An exception from
    // one stops the later ones and no use case is built.
    return provideStreamingQualityUseCase(module, dispatcherProvider.get(), storeProvider.get(), movieRepProvider.get());
  }

  public static StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory create(
      StreamingQualityActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StreamingQualityStore> storeProvider, Provider<MovieRepository> movieRepProvider) {
    // Only stores the references; a provider that would fail does not fail until get() is called.
    return new StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory(module, dispatcherProvider, storeProvider, movieRepProvider);
  }

  /**
   * Argument order matches the module method: dispatcher, store, repository.
   */
  public static StreamingQualityUseCase provideStreamingQualityUseCase(
      StreamingQualityActivityModule instance, FluxDispatcher dispatcher,
      StreamingQualityStore store, MovieRepository repository) {
    // Static path for callers that already hold the dependencies. The module result goes through
    // Preconditions.d rather than being returned directly.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamingQualityUseCase(dispatcher, store, repository));
  }
}
