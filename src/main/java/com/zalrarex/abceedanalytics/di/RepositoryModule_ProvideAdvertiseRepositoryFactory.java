/*
 * Supplies an AdvertiseRepository by resolving four providers and handing them, together with the
 * RepositoryModule instance, to its provideAdvertiseRepository method. A null result becomes a
 * NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.AdvertiseApi;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;

import com.squareup.moshi.Moshi;

/**
 * Builds the advertising repository from the API, a cache, Moshi and the kotlinx.serialization.json.Json value.
 */
public final class RepositoryModule_ProvideAdvertiseRepositoryFactory implements Factory<AdvertiseRepository> {
  private final RepositoryModule module;

  private final Provider<AdvertiseApi> adsApiProvider;

  /**
   * Despite its name, refProvider supplies an IApiCache, not SharedPreferences; its value is the
   * module's second argument.
   */
  private final Provider<IApiCache> refProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<kotlinx.serialization.json.Json> jsonProvider;

  private RepositoryModule_ProvideAdvertiseRepositoryFactory(RepositoryModule module,
      Provider<AdvertiseApi> adsApiProvider, Provider<IApiCache> refProvider,
      Provider<Moshi> moshiProvider, Provider<kotlinx.serialization.json.Json> jsonProvider) {
    this.module = module;
    this.adsApiProvider = adsApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AdvertiseRepository get() {
    // Providers are resolved in the order API, cache, Moshi, Json, matching the module's parameter
    // order. Nothing is cached between calls, so each get() reaches the module anew.
    return provideAdvertiseRepository(module, adsApiProvider.get(), refProvider.get(), moshiProvider.get(), jsonProvider.get());
  }

  public static RepositoryModule_ProvideAdvertiseRepositoryFactory create(RepositoryModule module,
      Provider<AdvertiseApi> adsApiProvider, Provider<IApiCache> refProvider,
      Provider<Moshi> moshiProvider, Provider<kotlinx.serialization.json.Json> jsonProvider) {
    return new RepositoryModule_ProvideAdvertiseRepositoryFactory(module, adsApiProvider, refProvider, moshiProvider, jsonProvider);
  }

  public static AdvertiseRepository provideAdvertiseRepository(RepositoryModule instance,
      AdvertiseApi adsApi, IApiCache ref, Moshi moshi, kotlinx.serialization.json.Json json) {
    // The method is static, so callers already holding the four values can build the repository
    // without a factory instance; the result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertiseRepository(adsApi, ref, moshi, json));
  }
}
