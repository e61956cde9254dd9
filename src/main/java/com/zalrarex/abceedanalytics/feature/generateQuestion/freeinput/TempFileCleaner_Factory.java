/*
 * Creates TempFileCleaner objects from an injected Context. Each get() builds a new cleaner with
 * the current value from the context provider, while create only stores that provider.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class TempFileCleaner_Factory implements Factory<TempFileCleaner> {
  private final Provider<Context> contextProvider;

  private TempFileCleaner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TempFileCleaner get() {
    // No instance is cached here, so every call gives a new TempFileCleaner unless the binding is
    // scoped elsewhere.
    return newInstance(contextProvider.get());
  }

  public static TempFileCleaner_Factory create(Provider<Context> contextProvider) {
    return new TempFileCleaner_Factory(contextProvider);
  }

  public static TempFileCleaner newInstance(Context context) {
    // Static, so a caller that already has a Context can build a cleaner without a factory
    // instance.
    return new TempFileCleaner(context);
  }
}
