/*
 * Builds BookRepository objects for injection from six providers: BooksApi, an IApiCache,
 * SharedPreferences, and the Moshi, Gson and kotlinx.serialization Json converters. Each get
 * resolves all six in order and passes them to newInstance, producing a new repository on each
 * call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.google.gson.Gson;

import com.squareup.moshi.Moshi;
import kotlinx.serialization.json.Json;

public final class BookRepository_Factory implements Factory<BookRepository> {
  private final Provider<BooksApi> booksApiProvider;

  /**
   * refProvider supplies an IApiCache while urlRefProvider supplies SharedPreferences. Their types
   * differ, so the compiler rejects passing either in the other's slot.
   */
  private final Provider<IApiCache> refProvider;

  private final Provider<SharedPreferences> urlRefProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Json> jsonProvider;

  @Override
  public BookRepository get() {
    // Each provider is called exactly once per get, left to right. An exception from one leaves
    // the rest unresolved, and no repository is returned.
    return newInstance(booksApiProvider.get(), refProvider.get(), urlRefProvider.get(), moshiProvider.get(), gsonProvider.get(), jsonProvider.get());
  }

  private BookRepository_Factory(Provider<BooksApi> booksApiProvider,
      Provider<IApiCache> refProvider, Provider<SharedPreferences> urlRefProvider,
      Provider<Moshi> moshiProvider, Provider<Gson> gsonProvider,
      Provider<Json> jsonProvider) {
    this.booksApiProvider = booksApiProvider;
    this.refProvider = refProvider;
    this.urlRefProvider = urlRefProvider;
    this.moshiProvider = moshiProvider;
    this.gsonProvider = gsonProvider;
    this.jsonProvider = jsonProvider;
  }

  public static BookRepository_Factory create(Provider<BooksApi> booksApiProvider,
      Provider<IApiCache> refProvider, Provider<SharedPreferences> urlRefProvider,
      Provider<Moshi> moshiProvider, Provider<Gson> gsonProvider,
      Provider<Json> jsonProvider) {
    return new BookRepository_Factory(booksApiProvider, refProvider, urlRefProvider, moshiProvider, gsonProvider, jsonProvider);
  }

  /**
   * Constructs the repository from ready values, skipping the providers.
   */
  public static BookRepository newInstance(BooksApi booksApi, IApiCache ref,
      SharedPreferences urlRef, Moshi moshi, Gson gson, Json json) {
    return new BookRepository(booksApi, ref, urlRef, moshi, gson, json);
  }
}
