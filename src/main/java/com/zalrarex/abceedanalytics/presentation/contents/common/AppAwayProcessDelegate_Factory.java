/*
 * Supplies AppAwayProcessDelegate instances. get() asks both stored providers for a value, casts
 * the results to TrackAwayDurationUseCaseFactory and AppAwayResultStore, and hands them to
 * newInstance, which builds a new delegate on every call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TrackAwayDurationUseCaseFactory;

public final class AppAwayProcessDelegate_Factory implements Factory {
  private final Provider awayFactoryProvider;

  private final Provider storeProvider;

  private AppAwayProcessDelegate_Factory(Provider awayFactoryProvider,
      Provider storeProvider) {
    this.awayFactoryProvider = awayFactoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AppAwayProcessDelegate get() {
    // Java evaluates arguments left to right, so the away-factory provider is queried before the
    // store provider. If the first get() or cast throws, the store is never requested.
    return newInstance((TrackAwayDurationUseCaseFactory) awayFactoryProvider.get(),
        (AppAwayResultStore) storeProvider.get());
  }

  /**
   * Both parameters share type Provider. Swapping them still compiles, but get() then throws
   * ClassCastException at its casts.
   */
  public static AppAwayProcessDelegate_Factory create(
      Provider awayFactoryProvider,
      Provider storeProvider) {
    return new AppAwayProcessDelegate_Factory(awayFactoryProvider, storeProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a delegate without going through any
   * provider.
   */
  public static AppAwayProcessDelegate newInstance(TrackAwayDurationUseCaseFactory awayFactory,
      AppAwayResultStore store) {
    return new AppAwayProcessDelegate(awayFactory, store);
  }
}
