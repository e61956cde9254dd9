/*
 * Turns RepositoryModule's provideTalkCafeRepository into a Dagger factory. It feeds the method a
 * TalkCafeApi resolved from a provider on each get. The static helper applies the null check and
 * can be called directly with an API.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.TalkCafeApi;
import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;

public final class RepositoryModule_ProvideTalkCafeRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * A raw Provider, so the TalkCafeApi type is enforced only by the cast in get.
   */
  private final Provider talkCafeApiProvider;

  private RepositoryModule_ProvideTalkCafeRepositoryFactory(RepositoryModule module,
      Provider talkCafeApiProvider) {
    this.module = module;
    this.talkCafeApiProvider = talkCafeApiProvider;
  }

  @Override
  public TalkCafeRepository get() {
    return provideTalkCafeRepository(module, (TalkCafeApi) talkCafeApiProvider.get());
  }

  public static RepositoryModule_ProvideTalkCafeRepositoryFactory create(RepositoryModule module,
      Provider talkCafeApiProvider) {
    return new RepositoryModule_ProvideTalkCafeRepositoryFactory(module, talkCafeApiProvider);
  }

  public static TalkCafeRepository provideTalkCafeRepository(RepositoryModule instance,
      TalkCafeApi talkCafeApi) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return (TalkCafeRepository) Preconditions.checkNotNullFromProvides(instance.provideTalkCafeRepository(talkCafeApi));
  }
}
