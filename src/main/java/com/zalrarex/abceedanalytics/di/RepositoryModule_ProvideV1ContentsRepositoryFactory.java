/*
 * Gives Dagger a V1ContentsRepository assembled by RepositoryModule from an IApiCache, a
 * kotlinx.serialization Json instance and a ContentsApi. create stores the three providers. get
 * resolves them in that order, casts each from the raw Provider type and passes them to the static
 * helper, which null-checks the module's result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ContentsApi;
import com.zalrarex.abceedanalytics.data.repository.V1ContentsRepository;

public final class RepositoryModule_ProvideV1ContentsRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Despite the name, this provider must yield an IApiCache, because get casts its value to that
   * interface.
   */
  private final Provider apiRefProvider;

  private final Provider jsonProvider;

  private final Provider contentsApiProvider;

  private RepositoryModule_ProvideV1ContentsRepositoryFactory(RepositoryModule module,
      Provider apiRefProvider, Provider jsonProvider,
      Provider contentsApiProvider) {
    this.module = module;
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.contentsApiProvider = contentsApiProvider;
  }

  @Override
  public V1ContentsRepository get() {
    // The three providers are read left to right on every call. A provider bound to the wrong type
    // fails at its cast with ClassCastException.
    return provideV1ContentsRepository(module, (IApiCache) apiRefProvider.get(), (kotlinx.serialization.json.Json) jsonProvider.get(),
        (ContentsApi) contentsApiProvider.get());
  }

  public static RepositoryModule_ProvideV1ContentsRepositoryFactory create(RepositoryModule module,
      Provider apiRefProvider, Provider jsonProvider,
      Provider contentsApiProvider) {
    return new RepositoryModule_ProvideV1ContentsRepositoryFactory(module, apiRefProvider, jsonProvider, contentsApiProvider);
  }

  /**
   * Direct entry point taking the cache, the kotlinx.serialization.json.Json value and the API ready-made.
   */
  public static V1ContentsRepository provideV1ContentsRepository(RepositoryModule instance,
      IApiCache apiRef, kotlinx.serialization.json.Json json, ContentsApi contentsApi) {
    // The arguments reach the module in the order cache, Json, API. A null return throws
    // NullPointerException.
    return (V1ContentsRepository) Preconditions.checkNotNullFromProvides(instance.provideV1ContentsRepository(apiRef, json, contentsApi));
  }
}
