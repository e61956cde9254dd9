/*
 * Adapts RepositoryModule.provideConstantsRepository to the Factory contract. The factory stores
 * three unresolved providers; get() resolves them, and the static provide method forwards the
 * values to the module, converting a null repository into NullPointerException. Each get() repeats
 * the module call, so nothing built earlier is reused by this factory.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ConstantsApi;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;

import kotlinx.serialization.json.Json;

/**
 * Supplies a ConstantsRepository from the API cache, ConstantsApi and the Json instance.
 */
public final class RepositoryModule_ProvideConstantsRepositoryFactory implements Factory<ConstantsRepository> {
  private final RepositoryModule module;

  private final Provider<IApiCache> cacheProvider;

  /**
   * Despite the field name, this provider yields ConstantsApi and feeds the constantsApi
   * parameter.
   */
  private final Provider<ConstantsApi> contentsApiProvider;

  private final Provider<Json> jsonConverterProvider;

  private RepositoryModule_ProvideConstantsRepositoryFactory(RepositoryModule module,
      Provider<IApiCache> cacheProvider, Provider<ConstantsApi> contentsApiProvider,
      Provider<Json> jsonConverterProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.contentsApiProvider = contentsApiProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public ConstantsRepository get() {
    // Resolution order is cache, then ConstantsApi, then Json; a throwing provider stops the later
    // ones.
    return provideConstantsRepository(module, cacheProvider.get(), contentsApiProvider.get(), jsonConverterProvider.get());
  }

  /**
   * This is the sole entry point, since the constructor is private; the three providers are stored
   * without being resolved.
   */
  public static RepositoryModule_ProvideConstantsRepositoryFactory create(RepositoryModule module,
      Provider<IApiCache> cacheProvider, Provider<ConstantsApi> contentsApiProvider,
      Provider<Json> jsonConverterProvider) {
    return new RepositoryModule_ProvideConstantsRepositoryFactory(module, cacheProvider, contentsApiProvider, jsonConverterProvider);
  }

  /**
   * The three parameters have distinct types, so a reordering in the module signature shows up as
   * a compile error at this call.
   */
  public static ConstantsRepository provideConstantsRepository(RepositoryModule instance,
      IApiCache cache, ConstantsApi constantsApi, Json jsonConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideConstantsRepository(cache, constantsApi, jsonConverter));
  }
}
