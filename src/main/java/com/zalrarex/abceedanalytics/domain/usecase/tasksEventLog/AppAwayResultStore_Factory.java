/*
 * Builds AppAwayResultStore objects, which need no dependencies; get and newInstance return a new
 * store on each call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog;

import dagger.internal.Factory;

public final class AppAwayResultStore_Factory implements Factory<AppAwayResultStore> {
  @Override
  public AppAwayResultStore get() {
    return newInstance();
  }

  public static AppAwayResultStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppAwayResultStore newInstance() {
    return new AppAwayResultStore();
  }

  /**
   * The JVM creates INSTANCE once, on first access from create, so every caller shares one
   * factory.
   */
  private static final class InstanceHolder {
    static final AppAwayResultStore_Factory INSTANCE = new AppAwayResultStore_Factory();
  }
}
