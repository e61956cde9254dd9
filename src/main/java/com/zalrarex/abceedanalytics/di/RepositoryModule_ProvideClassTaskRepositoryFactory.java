package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepository;

import Na.b_2;

/**
 * Supplies a ClassTaskRepository from SharedPreferences and the b_2 instance only; no network API
 * is injected.
 */
public final class RepositoryModule_ProvideClassTaskRepositoryFactory implements Factory<ClassTaskRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<b_2> jsonConverterProvider;

  private RepositoryModule_ProvideClassTaskRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<b_2> jsonConverterProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public ClassTaskRepository get() {
    // Both providers are resolved on each call, and the factory holds no result between calls.
    return provideClassTaskRepository(module, preferencesProvider.get(), jsonConverterProvider.get());
  }

  public static RepositoryModule_ProvideClassTaskRepositoryFactory create(
      RepositoryModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<b_2> jsonConverterProvider) {
    return new RepositoryModule_ProvideClassTaskRepositoryFactory(module, preferencesProvider, jsonConverterProvider);
  }

  public static ClassTaskRepository provideClassTaskRepository(RepositoryModule instance,
      SharedPreferences preferences, b_2 jsonConverter) {
    // A null result from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClassTaskRepository(preferences, jsonConverter));
  }
}
