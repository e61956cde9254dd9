package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.HighlightRepository;
import Na.b_2;

/**
 * Dagger factory for HighlightRepository. It is built from SharedPreferences and b_2.
 */
public final class RepositoryModule_ProvideHighlightRepositoryFactory implements Factory<HighlightRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> refProvider;

  private final Provider<b_2> jsonProvider;

  private RepositoryModule_ProvideHighlightRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<b_2> jsonProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HighlightRepository get() {
    return provideHighlightRepository(module, refProvider.get(), jsonProvider.get());
  }

  public static RepositoryModule_ProvideHighlightRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> refProvider, Provider<b_2> jsonProvider) {
    return new RepositoryModule_ProvideHighlightRepositoryFactory(module, refProvider, jsonProvider);
  }

  /**
   * Static path for resolved preferences and b_2. The result goes through Preconditions.d.
   */
  public static HighlightRepository provideHighlightRepository(RepositoryModule instance,
      SharedPreferences ref, b_2 json) {
    return Preconditions.d(instance.provideHighlightRepository(ref, json));
  }
}
