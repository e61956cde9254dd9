package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

/**
 * Each get() builds a new WordTestRepositoryImpl around the SharedPreferences the provider
 * returns. Any other type throws ClassCastException.
 */
public final class WordTestRepositoryImpl_Factory implements b_2 {
  private final f_2 refProvider;

  private WordTestRepositoryImpl_Factory(f_2 refProvider) {
    this.refProvider = refProvider;
  }

  @Override
  public WordTestRepositoryImpl get() {
    return newInstance((SharedPreferences) refProvider.get());
  }

  public static WordTestRepositoryImpl_Factory create(f_2 refProvider) {
    return new WordTestRepositoryImpl_Factory(refProvider);
  }

  public static WordTestRepositoryImpl newInstance(SharedPreferences ref) {
    return new WordTestRepositoryImpl(ref);
  }
}
