/*
 * Dagger factory for the session list view model. create wraps a store provider, and get() asks
 * that provider for a store and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore;

/**
 * Builds a new LiveLectureSessionListViewModel on every get(); nothing is cached here.
 */
public final class LiveLectureSessionListViewModel_Factory implements Factory<LiveLectureSessionListViewModel> {
  private final Provider<LiveLectureSessionListStore> storeProvider;

  /**
   * Private, so instances come only through the static create method.
   */
  private LiveLectureSessionListViewModel_Factory(Provider<LiveLectureSessionListStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LiveLectureSessionListViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static LiveLectureSessionListViewModel_Factory create(
      Provider<LiveLectureSessionListStore> storeProvider) {
    return new LiveLectureSessionListViewModel_Factory(storeProvider);
  }

  /**
   * Static, so a caller that already holds a store can build the view model without a provider.
   */
  public static LiveLectureSessionListViewModel newInstance(LiveLectureSessionListStore store) {
    return new LiveLectureSessionListViewModel(store);
  }
}
