/*
 * Supplies HomeRepositoryImpl to Dagger from a single SharedPreferences provider; get() resolves
 * it and passes it to newInstance().
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<SharedPreferences> refProvider;

  private HomeRepositoryImpl_Factory(Provider<SharedPreferences> refProvider) {
    this.refProvider = refProvider;
  }

  // Each call builds a new HomeRepositoryImpl, and each one receives whatever SharedPreferences
  // object the provider returns at that moment.
  @Override
  public HomeRepositoryImpl get() {
    return newInstance(refProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(Provider<SharedPreferences> refProvider) {
    return new HomeRepositoryImpl_Factory(refProvider);
  }

  public static HomeRepositoryImpl newInstance(SharedPreferences ref) {
    return new HomeRepositoryImpl(ref);
  }
}
