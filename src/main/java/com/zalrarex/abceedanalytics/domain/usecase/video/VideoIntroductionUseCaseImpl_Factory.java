/*
 * Produces VideoIntroductionUseCaseImpl objects from five dependencies: a FluxDispatcher, a
 * VideoIntroductionStore, and the movie, account and record repositories. create records five raw
 * providers. get() resolves each of them, casts the results to the types newInstance expects and
 * calls it, and newInstance invokes the constructor. Every get() call yields a new use case,
 * whether or not the providers hand back shared objects.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoIntroductionUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider movieRepProvider;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  // No argument is checked here, so a null provider is only noticed as a NullPointerException when
  // get() reaches it.
  private VideoIntroductionUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider, Provider movieRepProvider,
      Provider accountRepProvider,
      Provider recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.movieRepProvider = movieRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public VideoIntroductionUseCaseImpl get() {
    // Because Provider is used raw, each get() returns Object and needs an explicit cast. A
    // provider of the wrong type throws ClassCastException at its cast, after the providers before
    // it have been called.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (VideoIntroductionStore) storeProvider.get(), (MovieRepository) movieRepProvider.get(), (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static VideoIntroductionUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider movieRepProvider, Provider accountRepProvider,
      Provider recordRepProvider) {
    // All five parameters are Provider, so a swapped account and record provider compiles. Keep the
    // order dispatcher, store, movie, account, record.
    return new VideoIntroductionUseCaseImpl_Factory(dispatcherProvider, storeProvider, movieRepProvider, accountRepProvider, recordRepProvider);
  }

  public static VideoIntroductionUseCaseImpl newInstance(FluxDispatcher dispatcher,
      VideoIntroductionStore store, MovieRepository movieRep, AccountRepository accountRep,
      RecordRepository recordRep) {
    return new VideoIntroductionUseCaseImpl(dispatcher, store, movieRep, accountRep, recordRep);
  }
}
