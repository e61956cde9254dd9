/*
 * Supplies RealElapsedClock objects, which need no dependencies. All create() calls share one
 * factory, yet each get() still builds a new clock.
 */
package com.zalrarex.abceedanalytics.data;

import dagger.internal.Factory;

public final class RealElapsedClock_Factory implements Factory<RealElapsedClock> {
  @Override
  public RealElapsedClock get() {
    return newInstance();
  }

  public static RealElapsedClock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealElapsedClock newInstance() {
    return new RealElapsedClock();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is built once and
   * lazily.
   */
  private static final class InstanceHolder {
    static final RealElapsedClock_Factory INSTANCE = new RealElapsedClock_Factory();
  }
}
