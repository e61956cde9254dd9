/*
 * Builds a HistoryRecordUseCase for Dagger from five repositories, a HistoryRecordStore and the
 * FluxDispatcher, and leaves construction to AchievementCalendarFragmentModule's
 * provideHistoryRecordUseCase. create wraps the module and seven providers. get then resolves them
 * and passes the instances through in the order the module method declares them. The static
 * provideHistoryRecordUseCase lets a caller skip the providers and supply instances directly. A
 * null result from the module is rejected with an exception.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordUseCase;

public final class AchievementCalendarFragmentModule_ProvideHistoryRecordUseCaseFactory implements Factory<HistoryRecordUseCase> {
  /**
   * The module instance that every get delegates to.
   */
  private final AchievementCalendarFragmentModule module;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<MyWordRepository> myWordRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  /**
   * Supplies the HistoryRecordStore the use case is built with; the dispatcher it pairs with comes
   * from dispatcherProvider.
   */
  private final Provider<HistoryRecordStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private AchievementCalendarFragmentModule_ProvideHistoryRecordUseCaseFactory(
      AchievementCalendarFragmentModule module, Provider<RecordRepository> recordRepProvider,
      Provider<MyWordRepository> myWordRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<ContentsRepository> contentsRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<HistoryRecordStore> storeProvider, Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
    this.myWordRepProvider = myWordRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HistoryRecordUseCase get() {
    // All seven providers are queried on each call, in the order of provideHistoryRecordUseCase's
    // parameters. Nothing is cached, so a second get yields whatever the providers and module
    // return again.
    return provideHistoryRecordUseCase(module, recordRepProvider.get(), myWordRepProvider.get(), accountRepProvider.get(), contentsRepProvider.get(), bookRepProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  public static AchievementCalendarFragmentModule_ProvideHistoryRecordUseCaseFactory create(
      AchievementCalendarFragmentModule module, Provider<RecordRepository> recordRepProvider,
      Provider<MyWordRepository> myWordRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<ContentsRepository> contentsRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<HistoryRecordStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    // The constructor is private, so this is the only way to build the factory. The providers are
    // stored, not resolved, so nothing is created until get runs.
    return new AchievementCalendarFragmentModule_ProvideHistoryRecordUseCaseFactory(module, recordRepProvider, myWordRepProvider, accountRepProvider, contentsRepProvider, bookRepProvider, storeProvider, dispatcherProvider);
  }

  public static HistoryRecordUseCase provideHistoryRecordUseCase(
      AchievementCalendarFragmentModule instance, RecordRepository recordRep,
      MyWordRepository myWordRep, AccountRepository accountRep,
      ContentsRepository contentsRep, BookRepository bookRep, HistoryRecordStore store,
      FluxDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRecordUseCase(recordRep, myWordRep, accountRep, contentsRep, bookRep, store, dispatcher));
  }
}
