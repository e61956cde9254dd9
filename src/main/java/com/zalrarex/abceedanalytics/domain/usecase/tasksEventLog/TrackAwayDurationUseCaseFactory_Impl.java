package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog;

import C8.a_2;

import S7.c_2;
import S7.f_2;

/**
 * Turns the caller's duration into a use case through the delegate. The duration is in
 * milliseconds, matching the delegate's maxAwayDurationInMillis.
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
  public static f_2<TrackAwayDurationUseCaseFactory> createFactoryProvider(
      TrackAwayDurationUseCase_Factory delegateFactory) {
    return c_2.a(new TrackAwayDurationUseCaseFactory_Impl(delegateFactory));
  }

  public static a_2<TrackAwayDurationUseCaseFactory> create(
      TrackAwayDurationUseCase_Factory delegateFactory) {
    return c_2.a(new TrackAwayDurationUseCaseFactory_Impl(delegateFactory));
  }
}
