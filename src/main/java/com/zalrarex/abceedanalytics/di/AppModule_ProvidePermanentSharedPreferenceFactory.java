/*
 * Supplies a SharedPreferences from AppModule.providePermanentSharedPreference, given a Context.
 * The constructor is private, so the graph obtains the factory through create. Each get passes the
 * module plus a freshly resolved Context to the static provide method.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppModule_ProvidePermanentSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvidePermanentSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePermanentSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvidePermanentSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePermanentSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences providePermanentSharedPreference(AppModule instance,
      Context context) {
    // A null from the module raises a NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePermanentSharedPreference(context));
  }
}
