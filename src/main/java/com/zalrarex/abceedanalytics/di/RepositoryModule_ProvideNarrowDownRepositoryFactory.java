package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository;

import u7.s;

/**
 * Builds a NarrowDownRepository from preferences and a u7.s instance only. It takes no API, and
 * each get() reaches the module again.
 */
public final class RepositoryModule_ProvideNarrowDownRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 moshiProvider;

  private RepositoryModule_ProvideNarrowDownRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 moshiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NarrowDownRepository get() {
    // Preferences are resolved before moshiProvider. Either cast throws ClassCastException if its
    // provider yields another type.
    return provideNarrowDownRepository(module, (SharedPreferences) refProvider.get(), (s) moshiProvider.get());
  }

  public static RepositoryModule_ProvideNarrowDownRepositoryFactory create(
      RepositoryModule module, f_2 refProvider,
      f_2 moshiProvider) {
    return new RepositoryModule_ProvideNarrowDownRepositoryFactory(module, refProvider, moshiProvider);
  }

  public static NarrowDownRepository provideNarrowDownRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences, s moshi) {
    return (NarrowDownRepository) e_2.d(instance.provideNarrowDownRepository(sharedPreferences, moshi));
  }
}
