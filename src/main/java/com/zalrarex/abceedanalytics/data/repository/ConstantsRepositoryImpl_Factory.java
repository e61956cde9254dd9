/*
 * Supplies ConstantsRepositoryImpl to Dagger from three providers: an IApiCache, a ConstantsApi
 * and a Json instance. create() stores the providers without resolving them. Each get() resolves
 * all three and hands them to newInstance(), which only calls the constructor, so the factory
 * never keeps a built repository.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ConstantsApi;
import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConstantsRepositoryImpl_Factory implements Factory<ConstantsRepositoryImpl> {
  private final Provider<IApiCache> refProvider;

  private final Provider<ConstantsApi> constantsApiProvider;

  private final Provider<Json> jsonProvider;

  private ConstantsRepositoryImpl_Factory(Provider<IApiCache> refProvider,
      Provider<ConstantsApi> constantsApiProvider, Provider<Json> jsonProvider) {
    this.refProvider = refProvider;
    this.constantsApiProvider = constantsApiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ConstantsRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the cache is resolved first and the Json
    // last; if one provider throws, the later ones are not resolved and no repository is built.
    return newInstance(refProvider.get(), constantsApiProvider.get(), jsonProvider.get());
  }

  public static ConstantsRepositoryImpl_Factory create(Provider<IApiCache> refProvider,
      Provider<ConstantsApi> constantsApiProvider, Provider<Json> jsonProvider) {
    return new ConstantsRepositoryImpl_Factory(refProvider, constantsApiProvider, jsonProvider);
  }

  public static ConstantsRepositoryImpl newInstance(IApiCache ref, ConstantsApi constantsApi,
      Json json) {
    return new ConstantsRepositoryImpl(ref, constantsApi, json);
  }
}
