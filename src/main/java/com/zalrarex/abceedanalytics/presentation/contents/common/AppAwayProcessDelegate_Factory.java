package com.zalrarex.abceedanalytics.presentation.contents.common;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TrackAwayDurationUseCaseFactory;

/**
 * Both providers are queried on every get(), so each call builds a new AppAwayProcessDelegate.
 */
public final class AppAwayProcessDelegate_Factory implements b_2 {
  private final f_2 awayFactoryProvider;

  private final f_2 storeProvider;

  private AppAwayProcessDelegate_Factory(f_2 awayFactoryProvider,
      f_2 storeProvider) {
    this.awayFactoryProvider = awayFactoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AppAwayProcessDelegate get() {
    return newInstance((TrackAwayDurationUseCaseFactory) awayFactoryProvider.get(),
        (AppAwayResultStore) storeProvider.get());
  }

  /**
   * Both parameters share type f_2. Swapping them still compiles, but get() then throws
   * ClassCastException at its casts.
   */
  public static AppAwayProcessDelegate_Factory create(
      f_2 awayFactoryProvider,
      f_2 storeProvider) {
    return new AppAwayProcessDelegate_Factory(awayFactoryProvider, storeProvider);
  }

  public static AppAwayProcessDelegate newInstance(TrackAwayDurationUseCaseFactory awayFactory,
      AppAwayResultStore store) {
    return new AppAwayProcessDelegate(awayFactory, store);
  }
}
