package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

/**
 * Factory for HighlightRepositoryImpl over SharedPreferences and json providers; both are fetched
 * on every get().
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
public final class HighlightRepositoryImpl_Factory implements b_2<HighlightRepositoryImpl> {
  private final f_2<SharedPreferences> refProvider;

  private final f_2<Na.b_2> jsonProvider;

  private HighlightRepositoryImpl_Factory(f_2<SharedPreferences> refProvider,
      f_2<Na.b_2> jsonProvider) {
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HighlightRepositoryImpl get() {
    // Each call returns a distinct repository.
    return newInstance(refProvider.get(), jsonProvider.get());
  }

  public static HighlightRepositoryImpl_Factory create(f_2<SharedPreferences> refProvider,
      f_2<Na.b_2> jsonProvider) {
    return new HighlightRepositoryImpl_Factory(refProvider, jsonProvider);
  }

  // Direct construction without providers; ref comes before json, as in the constructor.
  public static HighlightRepositoryImpl newInstance(SharedPreferences ref, Na.b_2 json) {
    return new HighlightRepositoryImpl(ref, json);
  }
}
