/*
 * Builds AdvertiseRepository objects for injection from four providers: the advertise API, an API
 * cache, Moshi and kotlinx.serialization Json. Each get resolves all four and calls newInstance,
 * which creates a new repository each time.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.AdvertiseApi;

import com.squareup.moshi.Moshi;
import kotlinx.serialization.json.Json;

public final class AdvertiseRepository_Factory implements Factory<AdvertiseRepository> {
  private final Provider<AdvertiseApi> adsApiProvider;

  /**
   * Although named refProvider, this supplies an IApiCache, not SharedPreferences as the same name
   * does in several other factories.
   */
  private final Provider<IApiCache> refProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Json> jsonProvider;

  @Override
  public AdvertiseRepository get() {
    // Provider calls run left to right, adsApiProvider first. A failure in any one of them stops
    // construction.
    return newInstance(adsApiProvider.get(), refProvider.get(), moshiProvider.get(), jsonProvider.get());
  }

  private AdvertiseRepository_Factory(Provider<AdvertiseApi> adsApiProvider,
      Provider<IApiCache> refProvider, Provider<Moshi> moshiProvider,
      Provider<Json> jsonProvider) {
    this.adsApiProvider = adsApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
    this.jsonProvider = jsonProvider;
  }

  public static AdvertiseRepository_Factory create(Provider<AdvertiseApi> adsApiProvider,
      Provider<IApiCache> refProvider, Provider<Moshi> moshiProvider,
      Provider<Json> jsonProvider) {
    return new AdvertiseRepository_Factory(adsApiProvider, refProvider, moshiProvider, jsonProvider);
  }

  public static AdvertiseRepository newInstance(AdvertiseApi adsApi, IApiCache ref, Moshi moshi,
      Json json) {
    return new AdvertiseRepository(adsApi, ref, moshi, json);
  }
}
