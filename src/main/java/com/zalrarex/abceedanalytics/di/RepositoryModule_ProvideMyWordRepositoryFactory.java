/*
 * Hands five dependencies to RepositoryModule.provideMyWordRepository through the Dagger Factory
 * interface. get() reads booksApiProvider, recordApiProvider, refProvider, moshiProvider and
 * schedulerFactoryProvider in that order, casts each value and calls the static
 * provideMyWordRepository. That method can be called directly with the five values, and it throws
 * NullPointerException if the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import com.zalrarex.abceedanalytics.utils.SchedulerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.BooksApi;
import com.zalrarex.abceedanalytics.data.network.RecordApi;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

import com.squareup.moshi.Moshi;

/**
 * Builds a MyWordRepository from the books and record APIs, preferences, a com.squareup.moshi.Moshi instance and a
 * com.zalrarex.abceedanalytics.utils.SchedulerFactory value. No instance is cached here.
 */
public final class RepositoryModule_ProvideMyWordRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * The books API comes first here, ahead of recordApiProvider and refProvider, which matches the
   * parameter order of the module method.
   */
  private final Provider booksApiProvider;

  /**
   * Yields the RecordApi that provideMyWordRepository receives as recordRemoteDatastore.
   */
  private final Provider recordApiProvider;

  private final Provider refProvider;

  private final Provider moshiProvider;

  /**
   * Yields the SchedulerFactory that the module receives as schedulers.
   */
  private final Provider schedulerFactoryProvider;

  private RepositoryModule_ProvideMyWordRepositoryFactory(RepositoryModule module,
      Provider booksApiProvider, Provider recordApiProvider,
      Provider refProvider, Provider moshiProvider,
      Provider schedulerFactoryProvider) {
    this.module = module;
    this.booksApiProvider = booksApiProvider;
    this.recordApiProvider = recordApiProvider;
    this.refProvider = refProvider;
    this.moshiProvider = moshiProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public MyWordRepository get() {
    // A provider that yields the wrong type throws ClassCastException at its cast, before the
    // later providers are read and before the module is called.
    return provideMyWordRepository(module, (BooksApi) booksApiProvider.get(), (RecordApi) recordApiProvider.get(), (SharedPreferences) refProvider.get(), (Moshi) moshiProvider.get(), (SchedulerFactory) schedulerFactoryProvider.get());
  }

  /**
   * Five providers share one declared type. Keep the order books, record, preferences, com.squareup.moshi.Moshi, then
   * schedulerFactoryProvider.
   */
  public static RepositoryModule_ProvideMyWordRepositoryFactory create(RepositoryModule module,
      Provider booksApiProvider, Provider recordApiProvider,
      Provider refProvider, Provider moshiProvider,
      Provider schedulerFactoryProvider) {
    return new RepositoryModule_ProvideMyWordRepositoryFactory(module, booksApiProvider, recordApiProvider, refProvider, moshiProvider, schedulerFactoryProvider);
  }

  public static MyWordRepository provideMyWordRepository(RepositoryModule instance,
      BooksApi booksApi, RecordApi recordRemoteDatastore, SharedPreferences preferences,
      Moshi moshi, SchedulerFactory schedulers) {
    // A null from the module method ends here with NullPointerException.
    return (MyWordRepository) Preconditions.checkNotNullFromProvides(instance.provideMyWordRepository(booksApi, recordRemoteDatastore, preferences, moshi, schedulers));
  }
}
