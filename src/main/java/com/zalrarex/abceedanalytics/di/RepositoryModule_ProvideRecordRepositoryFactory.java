/*
 * Produces a RecordRepository for Dagger from three dependencies: a RecordApi, a DatabaseHelper
 * and an Android Context. The factory stores only providers, so nothing is resolved until get. get
 * pulls all three in that fixed order, casts each from the raw Provider type and passes them to
 * RepositoryModule through the null-checked static helper.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.service.DatabaseHelper;

public final class RepositoryModule_ProvideRecordRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private final Provider recordApiProvider;

  /**
   * Must yield a DatabaseHelper. get casts the value without a check, so any other type ends in
   * ClassCastException.
   */
  private final Provider dbProvider;

  private final Provider contextProvider;

  private RepositoryModule_ProvideRecordRepositoryFactory(RepositoryModule module,
      Provider recordApiProvider, Provider dbProvider,
      Provider contextProvider) {
    this.module = module;
    this.recordApiProvider = recordApiProvider;
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordRepository get() {
    // All three providers are read on every call. Whether repeated calls receive the same
    // instances depends on how those providers are scoped.
    return provideRecordRepository(module, (RecordApi) recordApiProvider.get(), (DatabaseHelper) dbProvider.get(),
        (Context) contextProvider.get());
  }

  public static RepositoryModule_ProvideRecordRepositoryFactory create(RepositoryModule module,
      Provider recordApiProvider, Provider dbProvider,
      Provider contextProvider) {
    return new RepositoryModule_ProvideRecordRepositoryFactory(module, recordApiProvider, dbProvider, contextProvider);
  }

  public static RecordRepository provideRecordRepository(RepositoryModule instance,
      RecordApi recordApi, DatabaseHelper db, Context context) {
    // Throws NullPointerException if the module's provideRecordRepository returns null.
    return (RecordRepository) Preconditions.checkNotNullFromProvides(instance.provideRecordRepository(recordApi, db, context));
  }
}
