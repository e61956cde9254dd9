package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.service.DatabaseHelper;

/**
 * Holds three providers, fixed at creation. get() asks each of them on every call and keeps none
 * of the results.
 */
public final class RepositoryModule_ProvideRecordRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 recordApiProvider;

  private final f_2 dbProvider;

  private final f_2 contextProvider;

  private RepositoryModule_ProvideRecordRepositoryFactory(RepositoryModule module,
      f_2 recordApiProvider, f_2 dbProvider,
      f_2 contextProvider) {
    this.module = module;
    this.recordApiProvider = recordApiProvider;
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordRepository get() {
    // Providers are asked in argument order: recordApi, then db, then context. A wrong type from
    // any of them throws ClassCastException, and the later providers are then not asked.
    return provideRecordRepository(module, (RecordApi) recordApiProvider.get(), (DatabaseHelper) dbProvider.get(),
        (Context) contextProvider.get());
  }

  public static RepositoryModule_ProvideRecordRepositoryFactory create(RepositoryModule module,
      f_2 recordApiProvider, f_2 dbProvider,
      f_2 contextProvider) {
    return new RepositoryModule_ProvideRecordRepositoryFactory(module, recordApiProvider, dbProvider, contextProvider);
  }

  /**
   * Entry point for callers that already hold all three values.
   */
  public static RecordRepository provideRecordRepository(RepositoryModule instance,
      RecordApi recordApi, DatabaseHelper db, Context context) {
    return (RecordRepository) e_2.d(instance.provideRecordRepository(recordApi, db, context));
  }
}
