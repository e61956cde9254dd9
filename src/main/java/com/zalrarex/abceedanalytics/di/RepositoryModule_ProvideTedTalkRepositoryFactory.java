/*
 * Exposes RepositoryModule's provideTedTalkRepository to Dagger as a factory. Each get resolves a
 * TedTalkApi from its provider and passes it, with the module, to the static helper. That helper
 * null-checks the result and can also be used with an API already at hand.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.TedTalkApi;
import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;

public final class RepositoryModule_ProvideTedTalkRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Stored as a raw Provider. The TedTalkApi type is checked only by the cast in get.
   */
  private final Provider tedTalkApiProvider;

  private RepositoryModule_ProvideTedTalkRepositoryFactory(RepositoryModule module,
      Provider tedTalkApiProvider) {
    this.module = module;
    this.tedTalkApiProvider = tedTalkApiProvider;
  }

  @Override
  public TedTalkRepository get() {
    return provideTedTalkRepository(module, (TedTalkApi) tedTalkApiProvider.get());
  }

  public static RepositoryModule_ProvideTedTalkRepositoryFactory create(RepositoryModule module,
      Provider tedTalkApiProvider) {
    return new RepositoryModule_ProvideTedTalkRepositoryFactory(module, tedTalkApiProvider);
  }

  public static TedTalkRepository provideTedTalkRepository(RepositoryModule instance,
      TedTalkApi tedTalkApi) {
    // Throws NullPointerException if provideTedTalkRepository returns null.
    return (TedTalkRepository) Preconditions.checkNotNullFromProvides(instance.provideTedTalkRepository(tedTalkApi));
  }
}
