/*
 * Builds CacheDataStore objects for Dagger. get() reads an IApiCache and then a Moshi from the two
 * stored providers and passes both to the constructor through newInstance, so each call creates a
 * new store.
 */
package com.zalrarex.abceedanalytics.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.squareup.moshi.Moshi;

public final class CacheDataStore_Factory implements Factory<CacheDataStore> {
  private final Provider<IApiCache> refProvider;

  private final Provider<Moshi> moshiProvider;

  private CacheDataStore_Factory(Provider<IApiCache> refProvider,
      Provider<Moshi> moshiProvider) {
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CacheDataStore get() {
    return newInstance(refProvider.get(), moshiProvider.get());
  }

  public static CacheDataStore_Factory create(Provider<IApiCache> refProvider,
      Provider<Moshi> moshiProvider) {
    return new CacheDataStore_Factory(refProvider, moshiProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies, with no provider
   * lookup.
   */
  public static CacheDataStore newInstance(IApiCache ref, Moshi moshi) {
    return new CacheDataStore(ref, moshi);
  }
}
