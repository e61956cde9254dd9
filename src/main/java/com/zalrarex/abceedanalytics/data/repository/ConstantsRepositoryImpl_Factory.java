package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.ConstantsApi;

/**
 * Factory for ConstantsRepositoryImpl holding three providers; none is checked for null, so a
 * missing one fails only when get() runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ConstantsRepositoryImpl_Factory implements b_2<ConstantsRepositoryImpl> {
  private final f_2<IApiCache> refProvider;

  private final f_2<ConstantsApi> constantsApiProvider;

  private final f_2<Na.b_2> jsonProvider;

  private ConstantsRepositoryImpl_Factory(f_2<IApiCache> refProvider,
      f_2<ConstantsApi> constantsApiProvider, f_2<Na.b_2> jsonProvider) {
    this.refProvider = refProvider;
    this.constantsApiProvider = constantsApiProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ConstantsRepositoryImpl get() {
    // Providers are resolved left to right in constructor order: cache, API, then json; each call
    // yields a new repository.
    return newInstance(refProvider.get(), constantsApiProvider.get(), jsonProvider.get());
  }

  public static ConstantsRepositoryImpl_Factory create(f_2<IApiCache> refProvider,
      f_2<ConstantsApi> constantsApiProvider, f_2<Na.b_2> jsonProvider) {
    return new ConstantsRepositoryImpl_Factory(refProvider, constantsApiProvider, jsonProvider);
  }

  public static ConstantsRepositoryImpl newInstance(IApiCache ref, ConstantsApi constantsApi,
      Na.b_2 json) {
    return new ConstantsRepositoryImpl(ref, constantsApi, json);
  }
}
