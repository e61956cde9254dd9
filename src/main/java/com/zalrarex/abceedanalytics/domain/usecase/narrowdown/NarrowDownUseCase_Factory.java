/*
 * Supplies NarrowDownUseCase objects, which need no dependencies, through one shared factory that
 * create returns.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown;

import dagger.internal.Factory;

public final class NarrowDownUseCase_Factory implements Factory<NarrowDownUseCase> {
  @Override
  public NarrowDownUseCase get() {
    return newInstance();
  }

  public static NarrowDownUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NarrowDownUseCase newInstance() {
    return new NarrowDownUseCase();
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first accessed, so the single factory is
   * created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final NarrowDownUseCase_Factory INSTANCE = new NarrowDownUseCase_Factory();
  }
}
