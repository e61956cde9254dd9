package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

/**
 * Builds HomeRepositoryImpl from the SharedPreferences provider alone; the private constructor
 * leaves create() as the entry point.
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
public final class HomeRepositoryImpl_Factory implements b_2<HomeRepositoryImpl> {
  private final f_2<SharedPreferences> refProvider;

  private HomeRepositoryImpl_Factory(f_2<SharedPreferences> refProvider) {
    this.refProvider = refProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // A new repository on every call.
    return newInstance(refProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(f_2<SharedPreferences> refProvider) {
    return new HomeRepositoryImpl_Factory(refProvider);
  }

  public static HomeRepositoryImpl newInstance(SharedPreferences ref) {
    return new HomeRepositoryImpl(ref);
  }
}
