package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.LibraryApi;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;

/**
 * Builds a LibraryRepository from four providers on each get(). Nothing is cached in this class.
 */
public final class RepositoryModule_ProvideLibraryRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 cacheRefProvider;

  private final f_2 jsonProvider;

  private final f_2 libraryApiProvider;

  private RepositoryModule_ProvideLibraryRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 cacheRefProvider,
      f_2 jsonProvider, f_2 libraryApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.cacheRefProvider = cacheRefProvider;
    this.jsonProvider = jsonProvider;
    this.libraryApiProvider = libraryApiProvider;
  }

  @Override
  public LibraryRepository get() {
    // Providers are asked left to right: preferences, cache, jsonProvider, then API. Each result
    // is cast, so a provider of the wrong type throws ClassCastException here rather than at
    // construction.
    return provideLibraryRepository(module, (SharedPreferences) refProvider.get(), (IApiCache) cacheRefProvider.get(), (Na.b_2) jsonProvider.get(), (LibraryApi) libraryApiProvider.get());
  }

  /**
   * All four providers share the type f_2, so swapped arguments still compile. Keep the order
   * preferences, cache, JSON, API.
   */
  public static RepositoryModule_ProvideLibraryRepositoryFactory create(RepositoryModule module,
      f_2 refProvider, f_2 cacheRefProvider,
      f_2 jsonProvider, f_2 libraryApiProvider) {
    return new RepositoryModule_ProvideLibraryRepositoryFactory(module, refProvider, cacheRefProvider, jsonProvider, libraryApiProvider);
  }

  public static LibraryRepository provideLibraryRepository(RepositoryModule instance,
      SharedPreferences preferences, IApiCache apiCache, Na.b_2 jsonConverter,
      LibraryApi libraryApi) {
    return (LibraryRepository) e_2.d(instance.provideLibraryRepository(preferences, apiCache, jsonConverter, libraryApi));
  }
}
