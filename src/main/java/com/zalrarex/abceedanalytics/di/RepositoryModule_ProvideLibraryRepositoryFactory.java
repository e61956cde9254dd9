/*
 * Supplies a LibraryRepository from four dependencies: SharedPreferences from refProvider,
 * IApiCache from cacheRefProvider, kotlinx.serialization.json.Json from jsonProvider and
 * LibraryApi from libraryApiProvider. get() reads all four providers in that order on every call
 * and passes the values to provideLibraryRepository. That method calls
 * RepositoryModule.provideLibraryRepository and fails on a null result. No instance is kept
 * between calls.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.LibraryApi;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;

public final class RepositoryModule_ProvideLibraryRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Yields the SharedPreferences that the module receives as preferences.
   */
  private final Provider refProvider;

  private final Provider cacheRefProvider;

  private final Provider jsonProvider;

  private final Provider libraryApiProvider;

  private RepositoryModule_ProvideLibraryRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider cacheRefProvider,
      Provider jsonProvider, Provider libraryApiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.cacheRefProvider = cacheRefProvider;
    this.jsonProvider = jsonProvider;
    this.libraryApiProvider = libraryApiProvider;
  }

  @Override
  public LibraryRepository get() {
    // Each provider is called once per get(). A provider that yields the wrong type throws
    // ClassCastException at its cast, before the module is reached.
    return provideLibraryRepository(module, (SharedPreferences) refProvider.get(), (IApiCache) cacheRefProvider.get(), (kotlinx.serialization.json.Json) jsonProvider.get(), (LibraryApi) libraryApiProvider.get());
  }

  /**
   * All four providers share the type Provider, so swapped arguments still compile. Keep the order
   * preferences, cache, JSON, API.
   */
  public static RepositoryModule_ProvideLibraryRepositoryFactory create(RepositoryModule module,
      Provider refProvider, Provider cacheRefProvider,
      Provider jsonProvider, Provider libraryApiProvider) {
    return new RepositoryModule_ProvideLibraryRepositoryFactory(module, refProvider, cacheRefProvider, jsonProvider, libraryApiProvider);
  }

  public static LibraryRepository provideLibraryRepository(RepositoryModule instance,
      SharedPreferences preferences, IApiCache apiCache, kotlinx.serialization.json.Json jsonConverter,
      LibraryApi libraryApi) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return (LibraryRepository) Preconditions.checkNotNullFromProvides(instance.provideLibraryRepository(preferences, apiCache, jsonConverter, libraryApi));
  }
}
