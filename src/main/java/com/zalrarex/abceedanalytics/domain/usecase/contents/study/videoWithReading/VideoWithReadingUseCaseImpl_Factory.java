package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * The account repository comes first here, ahead of the dispatcher and store, unlike the other
 * factories. Keep create, the constructor and newInstance in this order.
 */
public final class VideoWithReadingUseCaseImpl_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private VideoWithReadingUseCaseImpl_Factory(f_2 accountRepProvider,
      f_2 dispatcherProvider, f_2 storeProvider) {
    this.accountRepProvider = accountRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoWithReadingUseCaseImpl get() {
    // The providers are asked in the order account, dispatcher, store, and a fresh use case is
    // built on each call.
    return newInstance((AccountRepository) accountRepProvider.get(), (FluxDispatcher) dispatcherProvider.get(), (VideoWithReadingStore) storeProvider.get());
  }

  public static VideoWithReadingUseCaseImpl_Factory create(
      f_2 accountRepProvider, f_2 dispatcherProvider,
      f_2 storeProvider) {
    return new VideoWithReadingUseCaseImpl_Factory(accountRepProvider, dispatcherProvider, storeProvider);
  }

  public static VideoWithReadingUseCaseImpl newInstance(AccountRepository accountRep,
      FluxDispatcher dispatcher, VideoWithReadingStore store) {
    return new VideoWithReadingUseCaseImpl(accountRep, dispatcher, store);
  }
}
