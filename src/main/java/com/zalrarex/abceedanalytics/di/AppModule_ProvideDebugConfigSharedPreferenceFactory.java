/*
 * Supplies a SharedPreferences instance by delegating to
 * AppModule.provideDebugConfigSharedPreference with a Context taken from the injected provider.
 * Instances come from create, and every get call resolves the Context and calls the module again,
 * so this class keeps no SharedPreferences of its own.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppModule_ProvideDebugConfigSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideDebugConfigSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched at each get call, not when the factory is created.
    return provideDebugConfigSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideDebugConfigSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDebugConfigSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideDebugConfigSharedPreference(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebugConfigSharedPreference(context));
  }
}
