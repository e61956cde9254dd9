/*
 * Supplies the SharedPreferences that AppModule.provideDefaultSharedPreference builds from a
 * Context. The static provideDefaultSharedPreference makes the actual call and can be used without
 * a factory instance; get only feeds it the module and the current Context.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppModule_ProvideDefaultSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideDefaultSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideDefaultSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDefaultSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreference(AppModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSharedPreference(context));
  }
}
