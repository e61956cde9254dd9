/*
 * Builds V1ContentsRepositoryImpl for Dagger from an API cache, a kotlinx Json instance and the
 * contents API. create() keeps the three providers. Each get() reads them and forwards the values
 * through newInstance(), which callers can also use directly when they already hold the
 * dependencies.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ContentsApi;
import kotlinx.serialization.json.Json;

public final class V1ContentsRepositoryImpl_Factory implements Factory {
  private final Provider apiRefProvider;

  private final Provider jsonProvider;

  private final Provider contentsApiProvider;

  private V1ContentsRepositoryImpl_Factory(Provider apiRefProvider, Provider jsonProvider,
      Provider contentsApiProvider) {
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.contentsApiProvider = contentsApiProvider;
  }

  /**
   * The casts check each raw provider's value against the constructor's parameter types, in the
   * order cache, Json, contents API.
   */
  @Override
  public V1ContentsRepositoryImpl get() {
    return newInstance((IApiCache) apiRefProvider.get(), (Json) jsonProvider.get(),
        (ContentsApi) contentsApiProvider.get());
  }

  public static V1ContentsRepositoryImpl_Factory create(Provider apiRefProvider, Provider jsonProvider,
      Provider contentsApiProvider) {
    return new V1ContentsRepositoryImpl_Factory(apiRefProvider, jsonProvider, contentsApiProvider);
  }

  public static V1ContentsRepositoryImpl newInstance(IApiCache apiRef, Json json,
      ContentsApi contentsApi) {
    return new V1ContentsRepositoryImpl(apiRef, json, contentsApi);
  }
}
