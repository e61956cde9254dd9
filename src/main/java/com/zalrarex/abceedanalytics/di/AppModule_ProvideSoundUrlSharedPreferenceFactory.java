/*
 * Supplies a SharedPreferences from AppModule.provideSoundUrlSharedPreference, using a Context
 * from the injected provider. create is the only way to obtain an instance, and each get resolves
 * the Context and calls the module again without keeping the result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppModule_ProvideSoundUrlSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideSoundUrlSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSoundUrlSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideSoundUrlSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSoundUrlSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideSoundUrlSharedPreference(AppModule instance,
      Context context) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundUrlSharedPreference(context));
  }
}
