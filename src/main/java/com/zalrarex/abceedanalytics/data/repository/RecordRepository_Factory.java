/*
 * Builds RecordRepository objects from three providers: the record API, a DatabaseHelper held as
 * dbProvider, and an Android Context. get() reads them in that order and makes a new repository on
 * each call.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.service.DatabaseHelper;

public final class RecordRepository_Factory implements Factory {
  private final Provider recordApiProvider;

  private final Provider dbProvider;

  private final Provider contextProvider;

  private RecordRepository_Factory(Provider recordApiProvider, Provider dbProvider,
      Provider contextProvider) {
    this.recordApiProvider = recordApiProvider;
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordRepository get() {
    // Each value is cast to its constructor parameter type. A failed cast or a provider that
    // throws ends the call before the providers to its right are read.
    return newInstance((RecordApi) recordApiProvider.get(), (DatabaseHelper) dbProvider.get(), (Context) contextProvider.get());
  }

  public static RecordRepository_Factory create(Provider recordApiProvider, Provider dbProvider,
      Provider contextProvider) {
    return new RecordRepository_Factory(recordApiProvider, dbProvider, contextProvider);
  }

  public static RecordRepository newInstance(RecordApi recordApi, DatabaseHelper db,
      Context context) {
    return new RecordRepository(recordApi, db, context);
  }
}
