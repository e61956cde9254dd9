/*
 * Each get() resolves the preferences provider and then the Json provider and passes both to the
 * static provide method. That method calls RepositoryModule.provideClassTaskRepository and throws
 * NullPointerException if it returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepository;

import kotlinx.serialization.json.Json;

/**
 * Supplies a ClassTaskRepository from SharedPreferences and the Json instance only; no network API
 * is injected.
 */
public final class RepositoryModule_ProvideClassTaskRepositoryFactory implements Factory<ClassTaskRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Json> jsonConverterProvider;

  private RepositoryModule_ProvideClassTaskRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Json> jsonConverterProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public ClassTaskRepository get() {
    // SharedPreferences is resolved before Json; if that lookup throws, the Json provider is never
    // asked and the module is not called.
    return provideClassTaskRepository(module, preferencesProvider.get(), jsonConverterProvider.get());
  }

  public static RepositoryModule_ProvideClassTaskRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<Json> jsonConverterProvider) {
    return new RepositoryModule_ProvideClassTaskRepositoryFactory(module, preferencesProvider, jsonConverterProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly; the null check is applied
   * here, not only in get().
   */
  public static ClassTaskRepository provideClassTaskRepository(RepositoryModule instance,
      SharedPreferences preferences, Json jsonConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideClassTaskRepository(preferences, jsonConverter));
  }
}
