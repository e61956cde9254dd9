package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.api.FreeWritingApi;

/**
 * Builds FreeWritingAiExplanationRepositoryImpl from the FreeWritingApi provider; the private
 * constructor forces callers through create().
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
public final class FreeWritingAiExplanationRepositoryImpl_Factory implements b_2<FreeWritingAiExplanationRepositoryImpl> {
  private final f_2<FreeWritingApi> freeWritingApiProvider;

  private FreeWritingAiExplanationRepositoryImpl_Factory(
      f_2<FreeWritingApi> freeWritingApiProvider) {
    this.freeWritingApiProvider = freeWritingApiProvider;
  }

  @Override
  public FreeWritingAiExplanationRepositoryImpl get() {
    // Resolved per call; no repository instance is kept between calls.
    return newInstance(freeWritingApiProvider.get());
  }

  public static FreeWritingAiExplanationRepositoryImpl_Factory create(
      f_2<FreeWritingApi> freeWritingApiProvider) {
    return new FreeWritingAiExplanationRepositoryImpl_Factory(freeWritingApiProvider);
  }

  // Skips the provider and passes freeWritingApi on without a null check.
  public static FreeWritingAiExplanationRepositoryImpl newInstance(FreeWritingApi freeWritingApi) {
    return new FreeWritingAiExplanationRepositoryImpl(freeWritingApi);
  }
}
