/*
 * Supplies a NewsContentsRepository: get() reads a CacheDataStore, a BooksApi and an IApiCache
 * from three providers, in that order, and passes them, with the module, to
 * provideNewsContentsRepository. That static method calls the module method and throws
 * NullPointerException if it returns null. Nothing is cached, so each get() calls the module
 * again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.CacheDataStore;
import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepository;

public final class RepositoryModule_ProvideNewsContentsRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private final Provider cacheDataStoreProvider;

  private final Provider booksApiProvider;

  /**
   * This provider yields the IApiCache, which the module receives as cache, not SharedPreferences.
   */
  private final Provider refProvider;

  private RepositoryModule_ProvideNewsContentsRepositoryFactory(RepositoryModule module,
      Provider cacheDataStoreProvider, Provider booksApiProvider,
      Provider refProvider) {
    this.module = module;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.booksApiProvider = booksApiProvider;
    this.refProvider = refProvider;
  }

  @Override
  public NewsContentsRepository get() {
    // The cast order is CacheDataStore, BooksApi, IApiCache; a mismatched provider throws
    // ClassCastException before the module is reached.
    return provideNewsContentsRepository(module, (CacheDataStore) cacheDataStoreProvider.get(), (BooksApi) booksApiProvider.get(), (IApiCache) refProvider.get());
  }

  public static RepositoryModule_ProvideNewsContentsRepositoryFactory create(
      RepositoryModule module, Provider cacheDataStoreProvider,
      Provider booksApiProvider, Provider refProvider) {
    return new RepositoryModule_ProvideNewsContentsRepositoryFactory(module, cacheDataStoreProvider, booksApiProvider, refProvider);
  }

  public static NewsContentsRepository provideNewsContentsRepository(RepositoryModule instance,
      CacheDataStore cacheDataSource, BooksApi booksApi, IApiCache cache) {
    // The CacheDataStore goes to the module as cacheDataSource.
    return (NewsContentsRepository) Preconditions.checkNotNullFromProvides(instance.provideNewsContentsRepository(cacheDataSource, booksApi, cache));
  }
}
