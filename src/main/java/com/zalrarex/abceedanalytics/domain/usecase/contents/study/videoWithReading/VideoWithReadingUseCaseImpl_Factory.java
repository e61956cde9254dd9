/*
 * Supplies VideoWithReadingUseCaseImpl objects from three providers. create() stores the
 * providers, and each get() reads, casts and passes them to newInstance(), which constructs a new
 * use case per call. In this factory the account repository comes first and the dispatcher second,
 * an order every parameter list here keeps.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class VideoWithReadingUseCaseImpl_Factory implements Factory {
  private final Provider accountRepProvider;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private VideoWithReadingUseCaseImpl_Factory(Provider accountRepProvider,
      Provider dispatcherProvider, Provider storeProvider) {
    this.accountRepProvider = accountRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoWithReadingUseCaseImpl get() {
    // The account repository provider is read first here, then the dispatcher and the store. A
    // ClassCastException on any one of them skips the rest.
    return newInstance((AccountRepository) accountRepProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (VideoWithReadingStore) storeProvider.get());
  }

  public static VideoWithReadingUseCaseImpl_Factory create(
      Provider accountRepProvider, Provider dispatcherProvider,
      Provider storeProvider) {
    return new VideoWithReadingUseCaseImpl_Factory(accountRepProvider, dispatcherProvider, storeProvider);
  }

  public static VideoWithReadingUseCaseImpl newInstance(AccountRepository accountRep,
      FluxDispatcher dispatcher, VideoWithReadingStore store) {
    return new VideoWithReadingUseCaseImpl(accountRep, dispatcher, store);
  }
}
