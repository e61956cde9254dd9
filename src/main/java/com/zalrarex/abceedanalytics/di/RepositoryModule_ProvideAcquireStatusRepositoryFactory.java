/*
 * Produces an AcquireStatusRepository through the RepositoryModule instance. Its inputs are the
 * books and record APIs, an API cache, two SharedPreferences, Moshi and the database helper. All
 * seven providers are resolved on each get() call and forwarded in a fixed order, and the module's
 * result must be non-null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.service.DatabaseHelper;

import com.squareup.moshi.Moshi;

public final class RepositoryModule_ProvideAcquireStatusRepositoryFactory implements Factory<AcquireStatusRepository> {
  private final RepositoryModule module;

  private final Provider<BooksApi> booksApiProvider;

  private final Provider<RecordApi> recordApiProvider;

  private final Provider<IApiCache> apiRefProvider;

  /**
   * Two providers share the type SharedPreferences, so only their position tells them apart:
   * breakPointRef is fourth and acquireRef fifth in every parameter list here. Swapping them would
   * still compile but hand each preference store to the wrong slot.
   */
  private final Provider<SharedPreferences> breakPointRefProvider;

  private final Provider<SharedPreferences> acquireRefProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DatabaseHelper> dbProvider;

  /**
   * The constructor is private, so instances come only from create(), which performs no null
   * checks.
   */
  private RepositoryModule_ProvideAcquireStatusRepositoryFactory(RepositoryModule module,
      Provider<BooksApi> booksApiProvider, Provider<RecordApi> recordApiProvider,
      Provider<IApiCache> apiRefProvider, Provider<SharedPreferences> breakPointRefProvider,
      Provider<SharedPreferences> acquireRefProvider, Provider<Moshi> moshiProvider,
      Provider<DatabaseHelper> dbProvider) {
    this.module = module;
    this.booksApiProvider = booksApiProvider;
    this.recordApiProvider = recordApiProvider;
    this.apiRefProvider = apiRefProvider;
    this.breakPointRefProvider = breakPointRefProvider;
    this.acquireRefProvider = acquireRefProvider;
    this.moshiProvider = moshiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AcquireStatusRepository get() {
    // The factory caches nothing; each call resolves every provider in order and reaches the
    // module again.
    return provideAcquireStatusRepository(module, booksApiProvider.get(), recordApiProvider.get(), apiRefProvider.get(), breakPointRefProvider.get(), acquireRefProvider.get(), moshiProvider.get(), dbProvider.get());
  }

  public static RepositoryModule_ProvideAcquireStatusRepositoryFactory create(
      RepositoryModule module, Provider<BooksApi> booksApiProvider,
      Provider<RecordApi> recordApiProvider, Provider<IApiCache> apiRefProvider,
      Provider<SharedPreferences> breakPointRefProvider,
      Provider<SharedPreferences> acquireRefProvider, Provider<Moshi> moshiProvider,
      Provider<DatabaseHelper> dbProvider) {
    return new RepositoryModule_ProvideAcquireStatusRepositoryFactory(module, booksApiProvider, recordApiProvider, apiRefProvider, breakPointRefProvider, acquireRefProvider, moshiProvider, dbProvider);
  }

  public static AcquireStatusRepository provideAcquireStatusRepository(RepositoryModule instance,
      BooksApi booksApi, RecordApi recordApi, IApiCache apiRef,
      SharedPreferences breakPointRef, SharedPreferences acquireRef, Moshi moshi,
      DatabaseHelper db) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAcquireStatusRepository(booksApi, recordApi, apiRef, breakPointRef, acquireRef, moshi, db));
  }
}
