package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.TedTalkApi;
import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;

/**
 * Holds the module and the TedTalkApi provider, both fixed at creation. get() keeps no result
 * between calls.
 */
public final class RepositoryModule_ProvideTedTalkRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 tedTalkApiProvider;

  private RepositoryModule_ProvideTedTalkRepositoryFactory(RepositoryModule module,
      f_2 tedTalkApiProvider) {
    this.module = module;
    this.tedTalkApiProvider = tedTalkApiProvider;
  }

  @Override
  public TedTalkRepository get() {
    // Throws ClassCastException if tedTalkApiProvider yields another type.
    return provideTedTalkRepository(module, (TedTalkApi) tedTalkApiProvider.get());
  }

  public static RepositoryModule_ProvideTedTalkRepositoryFactory create(RepositoryModule module,
      f_2 tedTalkApiProvider) {
    return new RepositoryModule_ProvideTedTalkRepositoryFactory(module, tedTalkApiProvider);
  }

  /**
   * Lets a caller build the repository from an API it already holds.
   */
  public static TedTalkRepository provideTedTalkRepository(RepositoryModule instance,
      TedTalkApi tedTalkApi) {
    return (TedTalkRepository) e_2.d(instance.provideTedTalkRepository(tedTalkApi));
  }
}
