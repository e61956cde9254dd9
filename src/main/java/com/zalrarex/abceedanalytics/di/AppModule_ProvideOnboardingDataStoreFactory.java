/*
 * Supplies an OnboardingDataStore built by AppModule.provideOnboardingDataStore from a Context.
 * get resolves the Context from its provider and hands both values to the static method, which
 * makes the module call and the null check.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore;

public final class AppModule_ProvideOnboardingDataStoreFactory implements Factory<OnboardingDataStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideOnboardingDataStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingDataStore get() {
    // Every get makes a new call to the module; this class caches nothing.
    return provideOnboardingDataStore(module, contextProvider.get());
  }

  public static AppModule_ProvideOnboardingDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideOnboardingDataStoreFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; a null result makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static OnboardingDataStore provideOnboardingDataStore(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingDataStore(context));
  }
}
