/*
 * Hands SharedPreferences and a com.squareup.moshi.Moshi instance to
 * RepositoryModule.provideNarrowDownRepository through the Dagger Factory interface. get() reads
 * refProvider, then moshiProvider, casts both values and calls the static
 * provideNarrowDownRepository. That method can also be called directly, and it throws
 * NullPointerException if the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository;

import com.squareup.moshi.Moshi;

/**
 * Builds a NarrowDownRepository from preferences and a com.squareup.moshi.Moshi instance only. It takes no API, and
 * each get() reaches the module again.
 */
public final class RepositoryModule_ProvideNarrowDownRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Yields the SharedPreferences that the module receives as sharedPreferences.
   */
  private final Provider refProvider;

  /**
   * This is a raw Provider; its value must be a com.squareup.moshi.Moshi, or the cast in get()
   * throws.
   */
  private final Provider moshiProvider;

  private RepositoryModule_ProvideNarrowDownRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider moshiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NarrowDownRepository get() {
    return provideNarrowDownRepository(module, (SharedPreferences) refProvider.get(), (Moshi) moshiProvider.get());
  }

  public static RepositoryModule_ProvideNarrowDownRepositoryFactory create(
      RepositoryModule module, Provider refProvider,
      Provider moshiProvider) {
    // Keep refProvider before moshiProvider; the raw types let a swap compile, and it fails only
    // in get().
    return new RepositoryModule_ProvideNarrowDownRepositoryFactory(module, refProvider, moshiProvider);
  }

  public static NarrowDownRepository provideNarrowDownRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences, Moshi moshi) {
    return (NarrowDownRepository) Preconditions.checkNotNullFromProvides(instance.provideNarrowDownRepository(sharedPreferences, moshi));
  }
}
