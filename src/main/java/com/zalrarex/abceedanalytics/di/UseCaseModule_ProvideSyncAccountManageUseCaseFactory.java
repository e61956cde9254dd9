/*
 * Builds a SyncAccountManageUseCase from five dependencies: the account, record, advertise and
 * popup history repositories plus an Android Context. The constructor is private, so create() is
 * the way to obtain one; it stores the module and the five providers. Each get() reads all five
 * providers left to right and casts each value to its type. It then passes them to the static
 * provide method, which calls the module and throws if it returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class UseCaseModule_ProvideSyncAccountManageUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private final Provider recordRepProvider;

  /**
   * Third of the five providers; its value is cast to AdvertiseRepository.
   */
  private final Provider adveriseRepositoryProvider;

  private final Provider popupHistoryRepositoryProvider;

  /**
   * The only dependency that is not a repository. Its value is cast to android.content.Context,
   * and it is read last in get().
   */
  private final Provider contextProvider;

  private UseCaseModule_ProvideSyncAccountManageUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider,
      Provider adveriseRepositoryProvider,
      Provider popupHistoryRepositoryProvider,
      Provider contextProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.adveriseRepositoryProvider = adveriseRepositoryProvider;
    this.popupHistoryRepositoryProvider = popupHistoryRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncAccountManageUseCase get() {
    // Arguments are evaluated left to right, so if any cast fails the providers after it are never
    // called. A misplaced context provider would be caught only at the last cast.
    return provideSyncAccountManageUseCase(module, (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AdvertiseRepository) adveriseRepositoryProvider.get(), (PopupHistoryRepository) popupHistoryRepositoryProvider.get(), (Context) contextProvider.get());
  }

  /**
   * All five providers have the type Provider, so swapping any two still compiles. Keep the order
   * account, record, advertise, popup history, context.
   */
  public static UseCaseModule_ProvideSyncAccountManageUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider recordRepProvider,
      Provider adveriseRepositoryProvider,
      Provider popupHistoryRepositoryProvider,
      Provider contextProvider) {
    return new UseCaseModule_ProvideSyncAccountManageUseCaseFactory(module, accountRepProvider, recordRepProvider, adveriseRepositoryProvider, popupHistoryRepositoryProvider, contextProvider);
  }

  public static SyncAccountManageUseCase provideSyncAccountManageUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep,
      AdvertiseRepository adveriseRepository,
      PopupHistoryRepository popupHistoryRepository, Context context) {
    // The module method receives the five dependencies in the same order get() reads them. A null
    // result throws NullPointerException.
    return (SyncAccountManageUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncAccountManageUseCase(accountRep, recordRep, adveriseRepository, popupHistoryRepository, context));
  }
}
