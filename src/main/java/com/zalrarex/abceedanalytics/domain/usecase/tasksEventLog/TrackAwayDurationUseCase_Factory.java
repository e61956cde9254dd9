/*
 * Builds TrackAwayDurationUseCase objects from an injected clock, an injected result store and a
 * lock threshold given by the caller. create stores the two providers, and get(lockThresholdSec)
 * reads both of them. The threshold is passed through unchanged, so a call with 30 yields a use
 * case holding 30.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.ElapsedClock;

/**
 * Not a Factory, because each use case needs a duration supplied at call time alongside the injected
 * clock and store.
 */
public final class TrackAwayDurationUseCase_Factory {
  /**
   * Queried once per get call; the factory keeps no clock of its own.
   */
  private final Provider<ElapsedClock> clockProvider;

  /**
   * Also read on every get, so whether use cases share a store depends on this provider's binding.
   */
  private final Provider<AppAwayResultStore> storeProvider;

  private TrackAwayDurationUseCase_Factory(Provider<ElapsedClock> clockProvider,
      Provider<AppAwayResultStore> storeProvider) {
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
  }

  public TrackAwayDurationUseCase get(long lockThresholdSec) {
    return newInstance(clockProvider.get(), storeProvider.get(), lockThresholdSec);
  }

  public static TrackAwayDurationUseCase_Factory create(Provider<ElapsedClock> clockProvider,
      Provider<AppAwayResultStore> storeProvider) {
    return new TrackAwayDurationUseCase_Factory(clockProvider, storeProvider);
  }

  public static TrackAwayDurationUseCase newInstance(ElapsedClock clock, AppAwayResultStore store,
      long lockThresholdSec) {
    return new TrackAwayDurationUseCase(clock, store, lockThresholdSec);
  }
}
