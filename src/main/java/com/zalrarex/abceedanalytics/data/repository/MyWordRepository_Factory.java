package com.zalrarex.abceedanalytics.data.repository;

import Jc.a_2;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;

import u7.s;

/**
 * Unlike most factories here, the preferences source comes third, after both API sources. All
 * create parameters share the type f_2, so a swapped pair compiles and fails only at get().
 */
public final class MyWordRepository_Factory implements b_2 {
  private final f_2 booksApiProvider;

  private final f_2 recordApiProvider;

  private final f_2 refProvider;

  private final f_2 moshiProvider;

  private final f_2 schedulerFactoryProvider;

  private MyWordRepository_Factory(f_2 booksApiProvider, f_2 recordApiProvider,
      f_2 refProvider, f_2 moshiProvider, f_2 schedulerFactoryProvider) {
    this.booksApiProvider = booksApiProvider;
    this.recordApiProvider = recordApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public MyWordRepository get() {
    // Each value is cast to the constructor's exact parameter type, including u7.s for moshi and
    // Jc.a_2 for the scheduler factory. A mismatch throws ClassCastException on every call.
    return newInstance((BooksApi) booksApiProvider.get(), (RecordApi) recordApiProvider.get(), (SharedPreferences) refProvider.get(), (s) moshiProvider.get(), (a_2) schedulerFactoryProvider.get());
  }

  public static MyWordRepository_Factory create(f_2 booksApiProvider,
      f_2 recordApiProvider, f_2 refProvider, f_2 moshiProvider,
      f_2 schedulerFactoryProvider) {
    return new MyWordRepository_Factory(booksApiProvider, recordApiProvider, refProvider, moshiProvider, schedulerFactoryProvider);
  }

  public static MyWordRepository newInstance(BooksApi booksApi, RecordApi recordApi,
      SharedPreferences ref, s moshi, a_2 schedulerFactory) {
    return new MyWordRepository(booksApi, recordApi, ref, moshi, schedulerFactory);
  }
}
