package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.CacheDataStore;
import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepository;

/**
 * Builds a NewsContentsRepository from a CacheDataStore, the books API and an IApiCache. Nothing
 * is cached between get() calls.
 */
public final class RepositoryModule_ProvideNewsContentsRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 cacheDataStoreProvider;

  private final f_2 booksApiProvider;

  /**
   * Despite its name, this provider feeds the IApiCache parameter, not a SharedPreferences.
   */
  private final f_2 refProvider;

  private RepositoryModule_ProvideNewsContentsRepositoryFactory(RepositoryModule module,
      f_2 cacheDataStoreProvider, f_2 booksApiProvider,
      f_2 refProvider) {
    this.module = module;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.booksApiProvider = booksApiProvider;
    this.refProvider = refProvider;
  }

  @Override
  public NewsContentsRepository get() {
    // The cast order is CacheDataStore, BooksApi, then IApiCache. A provider bound to another type
    // fails here.
    return provideNewsContentsRepository(module, (CacheDataStore) cacheDataStoreProvider.get(), (BooksApi) booksApiProvider.get(), (IApiCache) refProvider.get());
  }

  public static RepositoryModule_ProvideNewsContentsRepositoryFactory create(
      RepositoryModule module, f_2 cacheDataStoreProvider,
      f_2 booksApiProvider, f_2 refProvider) {
    return new RepositoryModule_ProvideNewsContentsRepositoryFactory(module, cacheDataStoreProvider, booksApiProvider, refProvider);
  }

  public static NewsContentsRepository provideNewsContentsRepository(RepositoryModule instance,
      CacheDataStore cacheDataSource, BooksApi booksApi, IApiCache cache) {
    return (NewsContentsRepository) e_2.d(instance.provideNewsContentsRepository(cacheDataSource, booksApi, cache));
  }
}
