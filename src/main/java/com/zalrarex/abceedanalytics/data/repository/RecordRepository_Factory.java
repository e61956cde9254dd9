package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.service.DatabaseHelper;

/**
 * Providers are kept in api, db, context order, matching the RecordRepository constructor. The
 * DatabaseHelper and the Context are both fetched again on every get().
 */
public final class RecordRepository_Factory implements b_2 {
  private final f_2 recordApiProvider;

  private final f_2 dbProvider;

  private final f_2 contextProvider;

  private RecordRepository_Factory(f_2 recordApiProvider, f_2 dbProvider,
      f_2 contextProvider) {
    this.recordApiProvider = recordApiProvider;
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordRepository get() {
    return newInstance((RecordApi) recordApiProvider.get(), (DatabaseHelper) dbProvider.get(), (Context) contextProvider.get());
  }

  public static RecordRepository_Factory create(f_2 recordApiProvider, f_2 dbProvider,
      f_2 contextProvider) {
    return new RecordRepository_Factory(recordApiProvider, dbProvider, contextProvider);
  }

  public static RecordRepository newInstance(RecordApi recordApi, DatabaseHelper db,
      Context context) {
    return new RecordRepository(recordApi, db, context);
  }
}
