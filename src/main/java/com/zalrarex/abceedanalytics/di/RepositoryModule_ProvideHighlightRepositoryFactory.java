/*
 * Calls the held RepositoryModule with resolved preferences and Json. get() resolves both
 * providers and routes them through the static provideHighlightRepository, which does the module
 * call and throws on null. Nothing is kept between calls, so each get() reaches the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.HighlightRepository;
import kotlinx.serialization.json.Json;

/**
 * Dagger factory for HighlightRepository. It is built from SharedPreferences and Json.
 */
public final class RepositoryModule_ProvideHighlightRepositoryFactory implements Factory<HighlightRepository> {
  /**
   * Held because the provide method is an instance method of the module.
   */
  private final RepositoryModule module;

  private final Provider<SharedPreferences> refProvider;

  private final Provider<Json> jsonProvider;

  private RepositoryModule_ProvideHighlightRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HighlightRepository get() {
    // Preferences are resolved before Json; a throw from the preferences provider means Json is
    // never asked.
    return provideHighlightRepository(module, refProvider.get(), jsonProvider.get());
  }

  public static RepositoryModule_ProvideHighlightRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<Json> jsonProvider) {
    return new RepositoryModule_ProvideHighlightRepositoryFactory(module, refProvider, jsonProvider);
  }

  /**
   * Static path for resolved preferences and Json. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static HighlightRepository provideHighlightRepository(RepositoryModule instance,
      SharedPreferences ref, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideHighlightRepository(ref, json));
  }
}
