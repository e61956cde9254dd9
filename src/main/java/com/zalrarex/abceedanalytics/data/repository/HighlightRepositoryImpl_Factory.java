/*
 * Supplies HighlightRepositoryImpl to Dagger from a SharedPreferences provider and a Json
 * provider; get() resolves both, preferences first, and passes them to newInstance(), which calls
 * the constructor.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;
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
public final class HighlightRepositoryImpl_Factory implements Factory<HighlightRepositoryImpl> {
  private final Provider<SharedPreferences> refProvider;

  // Resolved on each get() next to the preferences, so the repository is handed both a key-value
  // store and a Json instance when it is constructed.
  private final Provider<Json> jsonProvider;

  private HighlightRepositoryImpl_Factory(Provider<SharedPreferences> refProvider,
      Provider<Json> jsonProvider) {
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HighlightRepositoryImpl get() {
    return newInstance(refProvider.get(), jsonProvider.get());
  }

  public static HighlightRepositoryImpl_Factory create(Provider<SharedPreferences> refProvider,
      Provider<Json> jsonProvider) {
    return new HighlightRepositoryImpl_Factory(refProvider, jsonProvider);
  }

  public static HighlightRepositoryImpl newInstance(SharedPreferences ref, Json json) {
    return new HighlightRepositoryImpl(ref, json);
  }
}
