package com.zalrarex.abceedanalytics.di;

import Jc.a_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

import u7.s;

/**
 * Builds a MyWordRepository from the books and record APIs, preferences, a u7.s instance and a
 * Jc.a_2 value. No instance is cached here.
 */
public final class RepositoryModule_ProvideMyWordRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 booksApiProvider;

  private final f_2 recordApiProvider;

  private final f_2 refProvider;

  private final f_2 moshiProvider;

  private final f_2 schedulerFactoryProvider;

  private RepositoryModule_ProvideMyWordRepositoryFactory(RepositoryModule module,
      f_2 booksApiProvider, f_2 recordApiProvider,
      f_2 refProvider, f_2 moshiProvider,
      f_2 schedulerFactoryProvider) {
    this.module = module;
    this.booksApiProvider = booksApiProvider;
    this.recordApiProvider = recordApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public MyWordRepository get() {
    // Unlike the memo factory, the APIs come before preferences here. Providers are asked in this
    // order, and each cast throws ClassCastException on a wrong binding.
    return provideMyWordRepository(module, (BooksApi) booksApiProvider.get(), (RecordApi) recordApiProvider.get(), (SharedPreferences) refProvider.get(), (s) moshiProvider.get(), (a_2) schedulerFactoryProvider.get());
  }

  /**
   * Five providers share one declared type. Keep the order books, record, preferences, u7.s, then
   * schedulerFactoryProvider.
   */
  public static RepositoryModule_ProvideMyWordRepositoryFactory create(RepositoryModule module,
      f_2 booksApiProvider, f_2 recordApiProvider,
      f_2 refProvider, f_2 moshiProvider,
      f_2 schedulerFactoryProvider) {
    return new RepositoryModule_ProvideMyWordRepositoryFactory(module, booksApiProvider, recordApiProvider, refProvider, moshiProvider, schedulerFactoryProvider);
  }

  public static MyWordRepository provideMyWordRepository(RepositoryModule instance,
      BooksApi booksApi, RecordApi recordRemoteDatastore, SharedPreferences preferences,
      s moshi, a_2 schedulers) {
    return (MyWordRepository) e_2.d(instance.provideMyWordRepository(booksApi, recordRemoteDatastore, preferences, moshi, schedulers));
  }
}
