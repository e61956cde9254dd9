package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

/**
 * Supplies a SyncAccountManageUseCase, which needs the account, record, advertise and popup
 * history repositories plus an Android Context.
 */
public final class UseCaseModule_ProvideSyncAccountManageUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 adveriseRepositoryProvider;

  private final f_2 popupHistoryRepositoryProvider;

  private final f_2 contextProvider;

  private UseCaseModule_ProvideSyncAccountManageUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider,
      f_2 adveriseRepositoryProvider,
      f_2 popupHistoryRepositoryProvider,
      f_2 contextProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.adveriseRepositoryProvider = adveriseRepositoryProvider;
    this.popupHistoryRepositoryProvider = popupHistoryRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncAccountManageUseCase get() {
    // Five providers are resolved on each call, in the module method's parameter order, with the
    // Context last. Each cast throws ClassCastException if its provider is bound to the wrong
    // type.
    return provideSyncAccountManageUseCase(module, (AccountRepository) accountRepProvider.get(), (RecordRepository) recordRepProvider.get(), (AdvertiseRepository) adveriseRepositoryProvider.get(), (PopupHistoryRepository) popupHistoryRepositoryProvider.get(), (Context) contextProvider.get());
  }

  /**
   * All five providers have the type f_2, so swapping any two still compiles. Keep the order
   * account, record, advertise, popup history, context.
   */
  public static UseCaseModule_ProvideSyncAccountManageUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recordRepProvider,
      f_2 adveriseRepositoryProvider,
      f_2 popupHistoryRepositoryProvider,
      f_2 contextProvider) {
    return new UseCaseModule_ProvideSyncAccountManageUseCaseFactory(module, accountRepProvider, recordRepProvider, adveriseRepositoryProvider, popupHistoryRepositoryProvider, contextProvider);
  }

  /**
   * The Context goes straight to the module along with the four repositories.
   */
  public static SyncAccountManageUseCase provideSyncAccountManageUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecordRepository recordRep,
      AdvertiseRepository adveriseRepository,
      PopupHistoryRepository popupHistoryRepository, Context context) {
    return (SyncAccountManageUseCase) e_2.d(instance.provideSyncAccountManageUseCase(accountRep, recordRep, adveriseRepository, popupHistoryRepository, context));
  }
}
