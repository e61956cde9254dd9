/*
 * Supplies FreetalkResultReducer objects, which need no dependencies. create returns one shared
 * factory from InstanceHolder, while each get call builds a new reducer through newInstance.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer;

import dagger.internal.Factory;

/**
 * DI container for instances for [FreetalkResultReducer].
 */
public final class FreetalkResultReducer_Factory implements Factory<FreetalkResultReducer> {
  @Override
  public FreetalkResultReducer get() {
    return newInstance();
  }

  public static FreetalkResultReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreetalkResultReducer newInstance() {
    return new FreetalkResultReducer();
  }

  /**
   * This class is loaded, and the instance built, only when create first runs.
   */
  private static final class InstanceHolder {
    static final FreetalkResultReducer_Factory INSTANCE = new FreetalkResultReducer_Factory();
  }
}
