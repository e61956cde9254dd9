/*
 * Supplies a SharedPreferences from AppModule.provideNarrowDownSharedPreference, using a Context
 * read from its provider. The factory holds only the module and that provider; the module decides
 * what the returned preferences contain.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppModule_ProvideNarrowDownSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideNarrowDownSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Because the Context is resolved here and not in create, the provider is consulted once per
    // get call.
    return provideNarrowDownSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideNarrowDownSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNarrowDownSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideNarrowDownSharedPreference(AppModule instance,
      Context context) {
    // A null return from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNarrowDownSharedPreference(context));
  }
}
