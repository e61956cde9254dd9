package com.zalrarex.abceedanalytics.data.repository;

import com.zalrarex.abceedanalytics.utils.SchedulerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;

import com.squareup.moshi.Moshi;

/**
 * Unlike most factories here, the preferences source comes third, after both API sources. All
 * create parameters share the type Provider, so a swapped pair compiles and fails only at get().
 */
public final class MyWordRepository_Factory implements Factory {
  private final Provider booksApiProvider;

  private final Provider recordApiProvider;

  private final Provider refProvider;

  private final Provider moshiProvider;

  private final Provider schedulerFactoryProvider;

  private MyWordRepository_Factory(Provider booksApiProvider, Provider recordApiProvider,
      Provider refProvider, Provider moshiProvider, Provider schedulerFactoryProvider) {
    this.booksApiProvider = booksApiProvider;
    this.recordApiProvider = recordApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public MyWordRepository get() {
    // Each value is cast to the constructor's exact parameter type, including Moshi for moshi and
    // SchedulerFactory for the scheduler factory. A mismatch throws ClassCastException on every call.
    return newInstance((BooksApi) booksApiProvider.get(), (RecordApi) recordApiProvider.get(), (SharedPreferences) refProvider.get(), (Moshi) moshiProvider.get(), (SchedulerFactory) schedulerFactoryProvider.get());
  }

  public static MyWordRepository_Factory create(Provider booksApiProvider,
      Provider recordApiProvider, Provider refProvider, Provider moshiProvider,
      Provider schedulerFactoryProvider) {
    return new MyWordRepository_Factory(booksApiProvider, recordApiProvider, refProvider, moshiProvider, schedulerFactoryProvider);
  }

  public static MyWordRepository newInstance(BooksApi booksApi, RecordApi recordApi,
      SharedPreferences ref, Moshi moshi, SchedulerFactory schedulerFactory) {
    return new MyWordRepository(booksApi, recordApi, ref, moshi, schedulerFactory);
  }
}
