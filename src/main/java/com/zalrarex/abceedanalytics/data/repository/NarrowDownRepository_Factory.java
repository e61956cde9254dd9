/*
 * Builds NarrowDownRepository objects from a SharedPreferences provider and a Moshi provider.
 * get() reads both in that order and passes them through newInstance, so it creates a new
 * repository each time instead of reusing one.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

/**
 * Both create arguments are Provider, so passing moshiProvider where refProvider belongs compiles but
 * throws ClassCastException on the first get().
 */
public final class NarrowDownRepository_Factory implements Factory {
  private final Provider refProvider;

  private final Provider moshiProvider;

  private NarrowDownRepository_Factory(Provider refProvider, Provider moshiProvider) {
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NarrowDownRepository get() {
    return newInstance((SharedPreferences) refProvider.get(), (Moshi) moshiProvider.get());
  }

  public static NarrowDownRepository_Factory create(Provider refProvider,
      Provider moshiProvider) {
    return new NarrowDownRepository_Factory(refProvider, moshiProvider);
  }

  /**
   * Lets callers that already hold the preferences and the Moshi instance build the repository
   * directly; it only calls the constructor.
   */
  public static NarrowDownRepository newInstance(SharedPreferences ref, Moshi moshi) {
    return new NarrowDownRepository(ref, moshi);
  }
}
