/*
 * Supplies LibraryRepositoryImpl to Dagger from four providers: a LibraryApi, SharedPreferences,
 * an IApiCache and a Json instance. create() stores them in that order, and each get() resolves
 * them left to right and passes the results to newInstance(), which calls the constructor. Here
 * the API comes first, so any change to the argument order must follow this class's constructor.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.LibraryApi;
import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LibraryRepositoryImpl_Factory implements Factory<LibraryRepositoryImpl> {
  private final Provider<LibraryApi> libraryApiProvider;

  private final Provider<SharedPreferences> refProvider;

  // A second stored-data source beside refProvider: this one yields an IApiCache, while
  // refProvider yields SharedPreferences.
  private final Provider<IApiCache> cacheRefProvider;

  private final Provider<Json> jsonProvider;

  private LibraryRepositoryImpl_Factory(Provider<LibraryApi> libraryApiProvider,
      Provider<SharedPreferences> refProvider, Provider<IApiCache> cacheRefProvider,
      Provider<Json> jsonProvider) {
    this.libraryApiProvider = libraryApiProvider;
    this.refProvider = refProvider;
    this.cacheRefProvider = cacheRefProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LibraryRepositoryImpl get() {
    return newInstance(libraryApiProvider.get(), refProvider.get(), cacheRefProvider.get(), jsonProvider.get());
  }

  public static LibraryRepositoryImpl_Factory create(Provider<LibraryApi> libraryApiProvider,
      Provider<SharedPreferences> refProvider, Provider<IApiCache> cacheRefProvider,
      Provider<Json> jsonProvider) {
    return new LibraryRepositoryImpl_Factory(libraryApiProvider, refProvider, cacheRefProvider, jsonProvider);
  }

  // Parameters run API, preferences, cache, Json, matching the constructor call below.
  public static LibraryRepositoryImpl newInstance(LibraryApi libraryApi, SharedPreferences ref,
      IApiCache cacheRef, Json json) {
    return new LibraryRepositoryImpl(libraryApi, ref, cacheRef, json);
  }
}
