package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Turns the caller's duration into a use case through the delegate. The duration is in seconds,
 * the lock threshold that the interface and the use case take.
 */
public final class TrackAwayDurationUseCaseFactory_Impl implements TrackAwayDurationUseCaseFactory {
  private final TrackAwayDurationUseCase_Factory delegateFactory;

  TrackAwayDurationUseCaseFactory_Impl(TrackAwayDurationUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackAwayDurationUseCase create(long duration) {
    return delegateFactory.get(duration);
  }

  /**
   * Both this and create() wrap a new instance around the same delegate. They differ only in the
   * returned type.
   */
  public static Provider<TrackAwayDurationUseCaseFactory> createFactoryProvider(
      TrackAwayDurationUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new TrackAwayDurationUseCaseFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<TrackAwayDurationUseCaseFactory> create(
      TrackAwayDurationUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new TrackAwayDurationUseCaseFactory_Impl(delegateFactory));
  }
}
