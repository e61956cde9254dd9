/*
 * Feeds RepositoryModule.provideMemoRepository through the Dagger Factory interface. get() reads
 * refProvider, recordApiProvider, booksApiProvider and moshiProvider in that order, casts each
 * value, and passes them to the static provideMemoRepository. That method can also be called
 * directly with the four values, and it throws NullPointerException if the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;

import com.squareup.moshi.Moshi;

/**
 * Builds a MemoRepository each time get() runs, from preferences, the record and books APIs, and a
 * com.squareup.moshi.Moshi instance.
 */
public final class RepositoryModule_ProvideMemoRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private final Provider refProvider;

  /**
   * Yields the RecordApi that provideMemoRepository receives as recordRemoteDatastore.
   */
  private final Provider recordApiProvider;

  private final Provider booksApiProvider;

  private final Provider moshiProvider;

  private RepositoryModule_ProvideMemoRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider recordApiProvider,
      Provider booksApiProvider, Provider moshiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.recordApiProvider = recordApiProvider;
    this.booksApiProvider = booksApiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MemoRepository get() {
    // A provider whose value is not the cast type throws ClassCastException here, before any later
    // provider is read.
    return provideMemoRepository(module, (SharedPreferences) refProvider.get(), (RecordApi) recordApiProvider.get(), (BooksApi) booksApiProvider.get(), (Moshi) moshiProvider.get());
  }

  public static RepositoryModule_ProvideMemoRepositoryFactory create(RepositoryModule module,
      Provider refProvider, Provider recordApiProvider,
      Provider booksApiProvider, Provider moshiProvider) {
    // Any four Provider values compile here because the type is raw; the order must be
    // preferences, record API, books API, then com.squareup.moshi.Moshi.
    return new RepositoryModule_ProvideMemoRepositoryFactory(module, refProvider, recordApiProvider, booksApiProvider, moshiProvider);
  }

  public static MemoRepository provideMemoRepository(RepositoryModule instance,
      SharedPreferences preferences, RecordApi recordRemoteDatastore, BooksApi booksApi,
      Moshi moshi) {
    return (MemoRepository) Preconditions.checkNotNullFromProvides(instance.provideMemoRepository(preferences, recordRemoteDatastore, booksApi, moshi));
  }
}
