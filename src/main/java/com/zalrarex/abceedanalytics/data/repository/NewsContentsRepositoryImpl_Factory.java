package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.CacheDataStore;
import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.BooksApi;

/**
 * Despite its name, the value held in refProvider must be an IApiCache, not SharedPreferences.
 */
public final class NewsContentsRepositoryImpl_Factory implements b_2 {
  private final f_2 cacheDataStoreProvider;

  private final f_2 booksApiProvider;

  private final f_2 refProvider;

  private NewsContentsRepositoryImpl_Factory(f_2 cacheDataStoreProvider,
      f_2 booksApiProvider, f_2 refProvider) {
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.booksApiProvider = booksApiProvider;
    this.refProvider = refProvider;
  }

  @Override
  public NewsContentsRepositoryImpl get() {
    // These casts are the only place that requirement is enforced, and they are checked on every
    // call.
    return newInstance((CacheDataStore) cacheDataStoreProvider.get(), (BooksApi) booksApiProvider.get(), (IApiCache) refProvider.get());
  }

  public static NewsContentsRepositoryImpl_Factory create(f_2 cacheDataStoreProvider,
      f_2 booksApiProvider, f_2 refProvider) {
    return new NewsContentsRepositoryImpl_Factory(cacheDataStoreProvider, booksApiProvider, refProvider);
  }

  /**
   * Takes ready values directly and bypasses the providers, so the caller must keep the
   * cacheDataStore, booksApi, ref order.
   */
  public static NewsContentsRepositoryImpl newInstance(CacheDataStore cacheDataStore,
      BooksApi booksApi, IApiCache ref) {
    return new NewsContentsRepositoryImpl(cacheDataStore, booksApi, ref);
  }
}
