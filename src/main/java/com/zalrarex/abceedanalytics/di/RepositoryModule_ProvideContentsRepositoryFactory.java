/*
 * Supplies ContentsRepository from SharedPreferences, Moshi and Gson: get() resolves the three
 * providers in that order, and the static provide method passes them to the module, throwing
 * NullPointerException if the module returns null. Nothing is cached, so each get() resolves all
 * three again and calls the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.google.gson.Gson;

import com.squareup.moshi.Moshi;

public final class RepositoryModule_ProvideContentsRepositoryFactory implements Factory<ContentsRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Gson> gsonProvider;

  private RepositoryModule_ProvideContentsRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentsRepository get() {
    // Preferences, then Moshi, then Gson; a provider that throws stops the later lookups and the
    // module call.
    return provideContentsRepository(module, preferencesProvider.get(), moshiProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideContentsRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideContentsRepositoryFactory(module, preferencesProvider, moshiProvider, gsonProvider);
  }

  /**
   * Both Moshi and Gson are forwarded untouched; this method adds nothing but the null check.
   */
  public static ContentsRepository provideContentsRepository(RepositoryModule instance,
      SharedPreferences preferences, Moshi moshi, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentsRepository(preferences, moshi, gson));
  }
}
