package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.ElapsedClock;

/**
 * Not a b_2, because each use case needs a duration supplied at call time alongside the injected
 * clock and store.
 */
public final class TrackAwayDurationUseCase_Factory {
  private final f_2<ElapsedClock> clockProvider;

  private final f_2<AppAwayResultStore> storeProvider;

  private TrackAwayDurationUseCase_Factory(f_2<ElapsedClock> clockProvider,
      f_2<AppAwayResultStore> storeProvider) {
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
  }

  public TrackAwayDurationUseCase get(long maxAwayDurationInMillis) {
    // The duration is passed through unchanged, and zero or negative values are not checked here.
    // Clock and store are resolved anew on every call.
    return newInstance(clockProvider.get(), storeProvider.get(), maxAwayDurationInMillis);
  }

  public static TrackAwayDurationUseCase_Factory create(f_2<ElapsedClock> clockProvider,
      f_2<AppAwayResultStore> storeProvider) {
    return new TrackAwayDurationUseCase_Factory(clockProvider, storeProvider);
  }

  public static TrackAwayDurationUseCase newInstance(ElapsedClock clock, AppAwayResultStore store,
      long maxAwayDurationInMillis) {
    return new TrackAwayDurationUseCase(clock, store, maxAwayDurationInMillis);
  }
}
