package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ContentsApi;

/**
 * Each get() builds a fresh V1ContentsRepositoryImpl from whatever its three providers return at
 * that moment.
 */
public final class V1ContentsRepositoryImpl_Factory implements b_2 {
  private final f_2 apiRefProvider;

  private final f_2 jsonProvider;

  private final f_2 contentsApiProvider;

  private V1ContentsRepositoryImpl_Factory(f_2 apiRefProvider, f_2 jsonProvider,
      f_2 contentsApiProvider) {
    this.apiRefProvider = apiRefProvider;
    this.jsonProvider = jsonProvider;
    this.contentsApiProvider = contentsApiProvider;
  }

  @Override
  public V1ContentsRepositoryImpl get() {
    // Argument order must match the constructor: cache, then json, then contents API. A provider
    // passed in the wrong slot compiles but fails only here, with ClassCastException.
    return newInstance((IApiCache) apiRefProvider.get(), (Na.b_2) jsonProvider.get(),
        (ContentsApi) contentsApiProvider.get());
  }

  public static V1ContentsRepositoryImpl_Factory create(f_2 apiRefProvider, f_2 jsonProvider,
      f_2 contentsApiProvider) {
    return new V1ContentsRepositoryImpl_Factory(apiRefProvider, jsonProvider, contentsApiProvider);
  }

  public static V1ContentsRepositoryImpl newInstance(IApiCache apiRef, Na.b_2 json,
      ContentsApi contentsApi) {
    return new V1ContentsRepositoryImpl(apiRef, json, contentsApi);
  }
}
