/*
 * Produces a WordTestRepository from a SharedPreferences instance by delegating to
 * RepositoryModule.provideWordTestRepository. Each get() asks refProvider for the preferences and
 * then passes through a null-rejecting static method.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.WordTestRepository;

public final class RepositoryModule_ProvideWordTestRepositoryFactory implements Factory<WordTestRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> refProvider;

  private RepositoryModule_ProvideWordTestRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> refProvider) {
    this.module = module;
    this.refProvider = refProvider;
  }

  @Override
  public WordTestRepository get() {
    // The preferences are looked up anew on each call, and no repository is kept between calls.
    return provideWordTestRepository(module, refProvider.get());
  }

  public static RepositoryModule_ProvideWordTestRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> refProvider) {
    return new RepositoryModule_ProvideWordTestRepositoryFactory(module, refProvider);
  }

  public static WordTestRepository provideWordTestRepository(RepositoryModule instance,
      SharedPreferences pref) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWordTestRepository(pref));
  }
}
