package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.LibraryApi;

/**
 * Factory for LibraryRepositoryImpl; the API provider comes first here, then SharedPreferences,
 * IApiCache and json.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LibraryRepositoryImpl_Factory implements b_2<LibraryRepositoryImpl> {
  private final f_2<LibraryApi> libraryApiProvider;

  private final f_2<SharedPreferences> refProvider;

  private final f_2<IApiCache> cacheRefProvider;

  private final f_2<Na.b_2> jsonProvider;

  private LibraryRepositoryImpl_Factory(f_2<LibraryApi> libraryApiProvider,
      f_2<SharedPreferences> refProvider, f_2<IApiCache> cacheRefProvider,
      f_2<Na.b_2> jsonProvider) {
    this.libraryApiProvider = libraryApiProvider;
    this.refProvider = refProvider;
    this.cacheRefProvider = cacheRefProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LibraryRepositoryImpl get() {
    // All four resolve in argument order per call, each call yielding a new repository.
    return newInstance(libraryApiProvider.get(), refProvider.get(), cacheRefProvider.get(), jsonProvider.get());
  }

  public static LibraryRepositoryImpl_Factory create(f_2<LibraryApi> libraryApiProvider,
      f_2<SharedPreferences> refProvider, f_2<IApiCache> cacheRefProvider,
      f_2<Na.b_2> jsonProvider) {
    return new LibraryRepositoryImpl_Factory(libraryApiProvider, refProvider, cacheRefProvider, jsonProvider);
  }

  // Parameter order mirrors get(); ref and cacheRef have different types, so swapping them will
  // not compile.
  public static LibraryRepositoryImpl newInstance(LibraryApi libraryApi, SharedPreferences ref,
      IApiCache cacheRef, Na.b_2 json) {
    return new LibraryRepositoryImpl(libraryApi, ref, cacheRef, json);
  }
}
