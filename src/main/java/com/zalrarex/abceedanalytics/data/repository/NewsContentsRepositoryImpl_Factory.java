/*
 * Builds NewsContentsRepositoryImpl objects from three providers: a cache data store, the books
 * API, and a third held in refProvider, whose value is cast to IApiCache. get() reads the three in
 * that order and makes a new repository on every call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.CacheDataStore;
import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.BooksApi;

public final class NewsContentsRepositoryImpl_Factory implements Factory {
  private final Provider cacheDataStoreProvider;

  private final Provider booksApiProvider;

  private final Provider refProvider;

  private NewsContentsRepositoryImpl_Factory(Provider cacheDataStoreProvider,
      Provider booksApiProvider, Provider refProvider) {
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.booksApiProvider = booksApiProvider;
    this.refProvider = refProvider;
  }

  @Override
  public NewsContentsRepositoryImpl get() {
    // Whatever is bound to refProvider must implement IApiCache. Any other type throws
    // ClassCastException here, after the first two providers have already been read.
    return newInstance((CacheDataStore) cacheDataStoreProvider.get(), (BooksApi) booksApiProvider.get(), (IApiCache) refProvider.get());
  }

  public static NewsContentsRepositoryImpl_Factory create(Provider cacheDataStoreProvider,
      Provider booksApiProvider, Provider refProvider) {
    return new NewsContentsRepositoryImpl_Factory(cacheDataStoreProvider, booksApiProvider, refProvider);
  }

  public static NewsContentsRepositoryImpl newInstance(CacheDataStore cacheDataStore,
      BooksApi booksApi, IApiCache ref) {
    return new NewsContentsRepositoryImpl(cacheDataStore, booksApi, ref);
  }
}
