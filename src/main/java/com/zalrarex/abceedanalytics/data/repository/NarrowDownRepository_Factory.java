package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import u7.s;

/**
 * Both create arguments are f_2, so passing moshiProvider where refProvider belongs compiles but
 * throws ClassCastException on the first get().
 */
public final class NarrowDownRepository_Factory implements b_2 {
  private final f_2 refProvider;

  private final f_2 moshiProvider;

  private NarrowDownRepository_Factory(f_2 refProvider, f_2 moshiProvider) {
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NarrowDownRepository get() {
    return newInstance((SharedPreferences) refProvider.get(), (s) moshiProvider.get());
  }

  public static NarrowDownRepository_Factory create(f_2 refProvider,
      f_2 moshiProvider) {
    return new NarrowDownRepository_Factory(refProvider, moshiProvider);
  }

  public static NarrowDownRepository newInstance(SharedPreferences ref, s moshi) {
    return new NarrowDownRepository(ref, moshi);
  }
}
