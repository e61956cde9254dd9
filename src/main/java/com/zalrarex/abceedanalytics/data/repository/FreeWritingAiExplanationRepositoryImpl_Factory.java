/*
 * Supplies FreeWritingAiExplanationRepositoryImpl to Dagger from one FreeWritingApi provider;
 * get() resolves the provider and forwards the result to newInstance(), which calls the
 * constructor.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.FreeWritingApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FreeWritingAiExplanationRepositoryImpl_Factory implements Factory<FreeWritingAiExplanationRepositoryImpl> {
  // Resolved once per get() call; the repository receives the resolved FreeWritingApi, not this
  // provider, so it cannot ask for a new one later.
  private final Provider<FreeWritingApi> freeWritingApiProvider;

  private FreeWritingAiExplanationRepositoryImpl_Factory(
      Provider<FreeWritingApi> freeWritingApiProvider) {
    this.freeWritingApiProvider = freeWritingApiProvider;
  }

  @Override
  public FreeWritingAiExplanationRepositoryImpl get() {
    return newInstance(freeWritingApiProvider.get());
  }

  public static FreeWritingAiExplanationRepositoryImpl_Factory create(
      Provider<FreeWritingApi> freeWritingApiProvider) {
    return new FreeWritingAiExplanationRepositoryImpl_Factory(freeWritingApiProvider);
  }

  // Lets code build the repository directly from a FreeWritingApi without going through a factory.
  public static FreeWritingAiExplanationRepositoryImpl newInstance(FreeWritingApi freeWritingApi) {
    return new FreeWritingAiExplanationRepositoryImpl(freeWritingApi);
  }
}
