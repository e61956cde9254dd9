package com.zalrarex.abceedanalytics.presentation.account.streaming;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityUseCase;

/**
 * Builds the use case through the module from the dispatcher, store and movie repository. The
 * private constructor means instances come only from create().
 */
public final class StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory implements b_2<StreamingQualityUseCase> {
  private final StreamingQualityActivityModule module;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<StreamingQualityStore> storeProvider;

  private final f_2<MovieRepository> movieRepProvider;

  private StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory(
      StreamingQualityActivityModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<StreamingQualityStore> storeProvider, f_2<MovieRepository> movieRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public StreamingQualityUseCase get() {
    // All three providers are read on each call: dispatcher first, then store, then repository.
    // Any caching must come from the providers or the module.
    return provideStreamingQualityUseCase(module, dispatcherProvider.get(), storeProvider.get(), movieRepProvider.get());
  }

  public static StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory create(
      StreamingQualityActivityModule module, f_2<FluxDispatcher> dispatcherProvider,
      f_2<StreamingQualityStore> storeProvider, f_2<MovieRepository> movieRepProvider) {
    return new StreamingQualityActivityModule_ProvideStreamingQualityUseCaseFactory(module, dispatcherProvider, storeProvider, movieRepProvider);
  }

  public static StreamingQualityUseCase provideStreamingQualityUseCase(
      StreamingQualityActivityModule instance, FluxDispatcher dispatcher,
      StreamingQualityStore store, MovieRepository repository) {
    // Static path for callers that already hold the dependencies. The module result goes through
    // e_2.d rather than being returned directly.
    return e_2.d(instance.provideStreamingQualityUseCase(dispatcher, store, repository));
  }
}
