/*
 * Gives Dagger a HomeRepository built by the held RepositoryModule from a SharedPreferences
 * provider. get() resolves the preferences and passes them through the static
 * provideHomeRepository, which calls the module and throws on null; no result is cached.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.HomeRepository;

public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  /**
   * Needed for the instance call in the static path.
   */
  private final RepositoryModule module;

  private final Provider<SharedPreferences> refProvider;

  private RepositoryModule_ProvideHomeRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> refProvider) {
    this.module = module;
    this.refProvider = refProvider;
  }

  @Override
  public HomeRepository get() {
    // The preferences provider is asked again on every call.
    return provideHomeRepository(module, refProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> refProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(module, refProvider);
  }

  /**
   * Static path for resolved preferences. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static HomeRepository provideHomeRepository(RepositoryModule instance,
      SharedPreferences ref) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(ref));
  }
}
