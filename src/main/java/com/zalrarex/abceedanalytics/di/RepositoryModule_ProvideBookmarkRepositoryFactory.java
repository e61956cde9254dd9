/*
 * Supplies BookmarkRepository from SharedPreferences, a RecordApi, BooksApi and Moshi. get()
 * resolves the four providers in that order and hands them, with the module, to the static provide
 * method, which calls the module and turns a null result into NullPointerException. The factory
 * keeps only unresolved providers, so each get() builds its arguments afresh.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;

import com.squareup.moshi.Moshi;

public final class RepositoryModule_ProvideBookmarkRepositoryFactory implements Factory<BookmarkRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<RecordApi> recordApiProvider;

  private final Provider<BooksApi> booksApiProvider;

  private final Provider<Moshi> moshiProvider;

  private RepositoryModule_ProvideBookmarkRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<RecordApi> recordApiProvider,
      Provider<BooksApi> booksApiProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.recordApiProvider = recordApiProvider;
    this.booksApiProvider = booksApiProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BookmarkRepository get() {
    // Preferences are resolved first and Moshi last; a throwing provider stops the remaining
    // lookups and the module call.
    return provideBookmarkRepository(module, preferencesProvider.get(), recordApiProvider.get(), booksApiProvider.get(), moshiProvider.get());
  }

  public static RepositoryModule_ProvideBookmarkRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<RecordApi> recordApiProvider,
      Provider<BooksApi> booksApiProvider, Provider<Moshi> moshiProvider) {
    return new RepositoryModule_ProvideBookmarkRepositoryFactory(module, preferencesProvider, recordApiProvider, booksApiProvider, moshiProvider);
  }

  /**
   * The RecordApi arrives as api and the BooksApi as booksApi; their distinct types keep the two
   * from being swapped.
   */
  public static BookmarkRepository provideBookmarkRepository(RepositoryModule instance,
      SharedPreferences preferences, RecordApi api, BooksApi booksApi, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkRepository(preferences, api, booksApi, moshi));
  }
}
