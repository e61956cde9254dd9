/*
 * Builds ClassTaskRepositoryImpl objects for injection from a SharedPreferences provider and a
 * kotlinx.serialization Json provider, with no network API among its dependencies.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;
import kotlinx.serialization.json.Json;

public final class ClassTaskRepositoryImpl_Factory implements Factory<ClassTaskRepositoryImpl> {
  private final Provider<SharedPreferences> refProvider;

  private final Provider<Json> jsonProvider;

  @Override
  public ClassTaskRepositoryImpl get() {
    // Resolves the preferences first, then Json, and builds a new repository on every call.
    return newInstance(refProvider.get(), jsonProvider.get());
  }

  private ClassTaskRepositoryImpl_Factory(Provider<SharedPreferences> refProvider,
      Provider<Json> jsonProvider) {
    this.refProvider = refProvider;
    this.jsonProvider = jsonProvider;
  }

  public static ClassTaskRepositoryImpl_Factory create(Provider<SharedPreferences> refProvider,
      Provider<Json> jsonProvider) {
    return new ClassTaskRepositoryImpl_Factory(refProvider, jsonProvider);
  }

  /**
   * Can be called directly with ready values. It checks neither argument, so nulls reach the
   * constructor unchanged.
   */
  public static ClassTaskRepositoryImpl newInstance(SharedPreferences ref,
      Json json) {
    return new ClassTaskRepositoryImpl(ref, json);
  }
}
