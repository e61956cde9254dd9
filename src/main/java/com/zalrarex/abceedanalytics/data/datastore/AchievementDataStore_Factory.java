/*
 * Supplies AchievementDataStore objects through Dagger's Factory interface. Each get() asks the
 * stored provider for a Context and hands it to newInstance, so every call yields a new store.
 */
package com.zalrarex.abceedanalytics.data.datastore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class AchievementDataStore_Factory implements Factory<AchievementDataStore> {
  private final Provider<Context> contextProvider;

  private AchievementDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static AchievementDataStore_Factory create(Provider<Context> contextProvider) {
    return new AchievementDataStore_Factory(contextProvider);
  }

  /**
   * Builds straight from a Context the caller already has, skipping the provider.
   */
  public static AchievementDataStore newInstance(Context context) {
    return new AchievementDataStore(context);
  }
}
