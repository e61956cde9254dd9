/*
 * Supplies a StandaloneFreeTalkDataStore created by AppModule.provideStandaloneFreeTalkDataStore
 * from a Context. get pulls the Context from its provider at call time and passes it, with the
 * module, to the static method. Code that already has both values can call that static method
 * directly.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;

public final class AppModule_ProvideStandaloneFreeTalkDataStoreFactory implements Factory<StandaloneFreeTalkDataStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideStandaloneFreeTalkDataStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StandaloneFreeTalkDataStore get() {
    return provideStandaloneFreeTalkDataStore(module, contextProvider.get());
  }

  public static AppModule_ProvideStandaloneFreeTalkDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStandaloneFreeTalkDataStoreFactory(module, contextProvider);
  }

  public static StandaloneFreeTalkDataStore provideStandaloneFreeTalkDataStore(AppModule instance,
      Context context) {
    // The module's result is null-checked, and a null causes a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStandaloneFreeTalkDataStore(context));
  }
}
