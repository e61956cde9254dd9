package com.zalrarex.abceedanalytics.di;

import dagger.Factory;
import dagger.Preconditions;
import dagger.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.AdvertiseApi;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;

import moshi.Moshi;

/**
 * Builds the advertising repository from the API, a cache, Moshi and the Na.b_2 value.
 */
public final class RepositoryModule_ProvideAdvertiseRepositoryFactory implements Factory<AdvertiseRepository> {
  private final RepositoryModule module;

  private final Provider<AdvertiseApi> adsApiProvider;

  /**
   * Despite its name, refProvider supplies an IApiCache. The account factory's field of the same
   * name holds SharedPreferences instead.
   */
  private final Provider<IApiCache> refProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Na.b_2> jsonProvider;

  private RepositoryModule_ProvideAdvertiseRepositoryFactory(RepositoryModule module,
      Provider<AdvertiseApi> adsApiProvider, Provider<IApiCache> refProvider,
      Provider<Moshi> moshiProvider, Provider<Na.b_2> jsonProvider) {
    this.module = module;
    this.adsApiProvider = adsApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AdvertiseRepository get() {
    // All four providers are resolved in argument order on every get(), before the module call.
    return provideAdvertiseRepository(module, adsApiProvider.get(), refProvider.get(), moshiProvider.get(), jsonProvider.get());
  }

  public static RepositoryModule_ProvideAdvertiseRepositoryFactory create(RepositoryModule module,
      Provider<AdvertiseApi> adsApiProvider, Provider<IApiCache> refProvider,
      Provider<Moshi> moshiProvider, Provider<Na.b_2> jsonProvider) {
    return new RepositoryModule_ProvideAdvertiseRepositoryFactory(module, adsApiProvider, refProvider, moshiProvider, jsonProvider);
  }

  public static AdvertiseRepository provideAdvertiseRepository(RepositoryModule instance,
      AdvertiseApi adsApi, IApiCache ref, Moshi moshi, Na.b_2 json) {
    return Preconditions.d(instance.provideAdvertiseRepository(adsApi, ref, moshi, json));
  }
}
