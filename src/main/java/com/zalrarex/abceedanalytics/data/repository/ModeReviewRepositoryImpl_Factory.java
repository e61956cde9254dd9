package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

/**
 * Factory for ModeReviewRepositoryImpl over SharedPreferences and json providers, with the same
 * shape as HighlightRepositoryImpl_Factory.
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
public final class ModeReviewRepositoryImpl_Factory implements b_2<ModeReviewRepositoryImpl> {
  private final f_2<SharedPreferences> refProvider;

  private final f_2<Na.b_2> jsonProvider;

  private ModeReviewRepositoryImpl_Factory(f_2<SharedPreferences> refProvider,
      f_2<Na.b_2> jsonProvider) {
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ModeReviewRepositoryImpl get() {
    // Both providers are read per call; each call returns a distinct repository.
    return newInstance(refProvider.get(), jsonProvider.get());
  }

  public static ModeReviewRepositoryImpl_Factory create(f_2<SharedPreferences> refProvider,
      f_2<Na.b_2> jsonProvider) {
    return new ModeReviewRepositoryImpl_Factory(refProvider, jsonProvider);
  }

  // Static path that takes instances instead of providers.
  public static ModeReviewRepositoryImpl newInstance(SharedPreferences ref, Na.b_2 json) {
    return new ModeReviewRepositoryImpl(ref, json);
  }
}
