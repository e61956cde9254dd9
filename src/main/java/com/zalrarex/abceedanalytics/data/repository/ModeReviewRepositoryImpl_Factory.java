/*
 * Supplies ModeReviewRepositoryImpl to Dagger from a SharedPreferences provider and a Json
 * provider; get() resolves both and forwards them to newInstance(), which calls the constructor.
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
public final class ModeReviewRepositoryImpl_Factory implements Factory<ModeReviewRepositoryImpl> {
  // Both fields are final and set once, so a factory always resolves the same two providers;
  // changing a dependency means building a new factory through create().
  private final Provider<SharedPreferences> refProvider;

  private final Provider<Json> jsonProvider;

  private ModeReviewRepositoryImpl_Factory(Provider<SharedPreferences> refProvider,
      Provider<Json> jsonProvider) {
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ModeReviewRepositoryImpl get() {
    return newInstance(refProvider.get(), jsonProvider.get());
  }

  public static ModeReviewRepositoryImpl_Factory create(Provider<SharedPreferences> refProvider,
      Provider<Json> jsonProvider) {
    return new ModeReviewRepositoryImpl_Factory(refProvider, jsonProvider);
  }

  public static ModeReviewRepositoryImpl newInstance(SharedPreferences ref, Json json) {
    return new ModeReviewRepositoryImpl(ref, json);
  }
}
