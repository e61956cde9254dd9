/*
 * Builds AcquireStatusRepository objects for injection from seven providers, two of which supply
 * SharedPreferences. Each get resolves every provider and passes the values by position to
 * newInstance. Keeping the two preference providers in their own slots is what keeps them apart.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.IApiCache;
import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.service.DatabaseHelper;

import com.squareup.moshi.Moshi;

public final class AcquireStatusRepository_Factory implements Factory<AcquireStatusRepository> {
  private final Provider<BooksApi> booksApiProvider;

  private final Provider<RecordApi> recordApiProvider;

  private final Provider<IApiCache> apiRefProvider;

  /**
   * breakPointRefProvider and acquireRefProvider share the type Provider<SharedPreferences>.
   * Swapping them in create or get would still compile, but each preference object would then
   * reach the other's parameter.
   */
  private final Provider<SharedPreferences> breakPointRefProvider;

  private final Provider<SharedPreferences> acquireRefProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DatabaseHelper> dbProvider;

  @Override
  public AcquireStatusRepository get() {
    // For example, the fourth argument comes from breakPointRefProvider and the fifth from
    // acquireRefProvider, matching the breakPointRef and acquireRef parameters of newInstance.
    return newInstance(booksApiProvider.get(), recordApiProvider.get(), apiRefProvider.get(), breakPointRefProvider.get(), acquireRefProvider.get(), moshiProvider.get(), dbProvider.get());
  }

  private AcquireStatusRepository_Factory(Provider<BooksApi> booksApiProvider,
      Provider<RecordApi> recordApiProvider, Provider<IApiCache> apiRefProvider,
      Provider<SharedPreferences> breakPointRefProvider,
      Provider<SharedPreferences> acquireRefProvider, Provider<Moshi> moshiProvider,
      Provider<DatabaseHelper> dbProvider) {
    this.booksApiProvider = booksApiProvider;
    this.recordApiProvider = recordApiProvider;
    this.apiRefProvider = apiRefProvider;
    this.breakPointRefProvider = breakPointRefProvider;
    this.acquireRefProvider = acquireRefProvider;
    this.moshiProvider = moshiProvider;
    this.dbProvider = dbProvider;
  }

  public static AcquireStatusRepository_Factory create(Provider<BooksApi> booksApiProvider,
      Provider<RecordApi> recordApiProvider, Provider<IApiCache> apiRefProvider,
      Provider<SharedPreferences> breakPointRefProvider,
      Provider<SharedPreferences> acquireRefProvider, Provider<Moshi> moshiProvider,
      Provider<DatabaseHelper> dbProvider) {
    return new AcquireStatusRepository_Factory(booksApiProvider, recordApiProvider, apiRefProvider, breakPointRefProvider, acquireRefProvider, moshiProvider, dbProvider);
  }

  /**
   * Constructs a new repository on every call. Nothing here caches or checks the values, so null
   * arguments pass straight to the constructor.
   */
  public static AcquireStatusRepository newInstance(BooksApi booksApi, RecordApi recordApi,
      IApiCache apiRef, SharedPreferences breakPointRef, SharedPreferences acquireRef, Moshi moshi,
      DatabaseHelper db) {
    return new AcquireStatusRepository(booksApi, recordApi, apiRef, breakPointRef, acquireRef, moshi, db);
  }
}
