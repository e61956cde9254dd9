/*
 * Supplies AiCorrectionSettingsDataStore objects through Dagger's Factory interface. get()
 * resolves a Context from the stored provider and passes it to newInstance, which calls the
 * constructor, so each call produces a new settings store.
 */
package com.zalrarex.abceedanalytics.data.datastore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class AiCorrectionSettingsDataStore_Factory implements Factory<AiCorrectionSettingsDataStore> {
  private final Provider<Context> contextProvider;

  private AiCorrectionSettingsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AiCorrectionSettingsDataStore get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider in a new factory without calling it, so the Context is resolved later by
   * get().
   */
  public static AiCorrectionSettingsDataStore_Factory create(
      Provider<Context> contextProvider) {
    return new AiCorrectionSettingsDataStore_Factory(contextProvider);
  }

  public static AiCorrectionSettingsDataStore newInstance(Context context) {
    return new AiCorrectionSettingsDataStore(context);
  }
}
