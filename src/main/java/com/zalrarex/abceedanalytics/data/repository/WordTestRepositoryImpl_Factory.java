/*
 * Builds WordTestRepositoryImpl for Dagger from one provider of shared preferences. create() wraps
 * the provider, and each get() casts the provider's value and passes it to newInstance(), which
 * calls the constructor.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

public final class WordTestRepositoryImpl_Factory implements Factory {
  private final Provider refProvider;

  private WordTestRepositoryImpl_Factory(Provider refProvider) {
    this.refProvider = refProvider;
  }

  @Override
  public WordTestRepositoryImpl get() {
    return newInstance((SharedPreferences) refProvider.get());
  }

  public static WordTestRepositoryImpl_Factory create(Provider refProvider) {
    return new WordTestRepositoryImpl_Factory(refProvider);
  }

  public static WordTestRepositoryImpl newInstance(SharedPreferences ref) {
    return new WordTestRepositoryImpl(ref);
  }
}
