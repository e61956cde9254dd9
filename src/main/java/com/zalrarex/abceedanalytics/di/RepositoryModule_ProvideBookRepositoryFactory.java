/*
 * Resolves six dependencies on each get() and passes them to
 * RepositoryModule.provideBookRepository through a static method that rejects a null result. The
 * stored providers stay unresolved for the life of the factory, so every call re-queries all six;
 * whether it receives new or shared instances depends on those providers.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.google.gson.Gson;

import kotlinx.serialization.json.Json;
import com.squareup.moshi.Moshi;

/**
 * Supplies a BookRepository that needs both Moshi and Gson, plus the Json instance held as
 * jsonConverterProvider, the API cache, SharedPreferences and BooksApi.
 */
public final class RepositoryModule_ProvideBookRepositoryFactory implements Factory<BookRepository> {
  private final RepositoryModule module;

  private final Provider<BooksApi> booksApiProvider;

  private final Provider<IApiCache> cacheProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Json> jsonConverterProvider;

  private RepositoryModule_ProvideBookRepositoryFactory(RepositoryModule module,
      Provider<BooksApi> booksApiProvider, Provider<IApiCache> cacheProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider,
      Provider<Gson> gsonProvider, Provider<Json> jsonConverterProvider) {
    this.module = module;
    this.booksApiProvider = booksApiProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
    this.gsonProvider = gsonProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public BookRepository get() {
    // Arguments are evaluated left to right: BooksApi, cache, preferences, Moshi, Gson, then Json.
    // A provider that throws midway, for example the Gson one, leaves Json unresolved and the
    // module uncalled, so no partial repository is built.
    return provideBookRepository(module, booksApiProvider.get(), cacheProvider.get(), preferencesProvider.get(), moshiProvider.get(), gsonProvider.get(), jsonConverterProvider.get());
  }

  public static RepositoryModule_ProvideBookRepositoryFactory create(RepositoryModule module,
      Provider<BooksApi> booksApiProvider, Provider<IApiCache> cacheProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider,
      Provider<Gson> gsonProvider, Provider<Json> jsonConverterProvider) {
    return new RepositoryModule_ProvideBookRepositoryFactory(module, booksApiProvider, cacheProvider, preferencesProvider, moshiProvider, gsonProvider, jsonConverterProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering of the module's signature would surface
   * as a compile error at this call rather than as a mix-up at runtime.
   */
  public static BookRepository provideBookRepository(RepositoryModule instance,
      BooksApi booksApi, IApiCache cache, SharedPreferences preferences, Moshi moshi, Gson gson,
      Json jsonConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookRepository(booksApi, cache, preferences, moshi, gson, jsonConverter));
  }
}
