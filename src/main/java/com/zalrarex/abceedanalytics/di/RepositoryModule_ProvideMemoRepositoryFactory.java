package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;

import u7.s;

/**
 * Builds a MemoRepository each time get() runs, from preferences, the record and books APIs, and a
 * u7.s instance.
 */
public final class RepositoryModule_ProvideMemoRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 recordApiProvider;

  private final f_2 booksApiProvider;

  private final f_2 moshiProvider;

  private RepositoryModule_ProvideMemoRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 recordApiProvider,
      f_2 booksApiProvider, f_2 moshiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.recordApiProvider = recordApiProvider;
    this.booksApiProvider = booksApiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MemoRepository get() {
    // Each provider is asked in argument order and its result is cast. A wrong binding fails only
    // when get() runs.
    return provideMemoRepository(module, (SharedPreferences) refProvider.get(), (RecordApi) recordApiProvider.get(), (BooksApi) booksApiProvider.get(), (s) moshiProvider.get());
  }

  /**
   * Both API providers have the same declared type. Swapping recordApiProvider and
   * booksApiProvider still compiles and fails only at the cast.
   */
  public static RepositoryModule_ProvideMemoRepositoryFactory create(RepositoryModule module,
      f_2 refProvider, f_2 recordApiProvider,
      f_2 booksApiProvider, f_2 moshiProvider) {
    return new RepositoryModule_ProvideMemoRepositoryFactory(module, refProvider, recordApiProvider, booksApiProvider, moshiProvider);
  }

  public static MemoRepository provideMemoRepository(RepositoryModule instance,
      SharedPreferences preferences, RecordApi recordRemoteDatastore, BooksApi booksApi,
      s moshi) {
    return (MemoRepository) e_2.d(instance.provideMemoRepository(preferences, recordRemoteDatastore, booksApi, moshi));
  }
}
