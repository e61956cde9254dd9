package com.zalrarex.abceedanalytics.domain.usecase.account;

import S7.b_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * All five providers share one type. create must receive them in the order account, advertise,
 * record, popup history, context, or get fails with ClassCastException.
 */
public final class SyncAccountManageUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 adRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 popupHistoryRepositoryProvider;

  private final f_2 contextProvider;

  private SyncAccountManageUseCase_Factory(f_2 repProvider,
      f_2 adRepProvider,
      f_2 recordRepProvider,
      f_2 popupHistoryRepositoryProvider,
      f_2 contextProvider) {
    this.repProvider = repProvider;
    this.adRepProvider = adRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.popupHistoryRepositoryProvider = popupHistoryRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncAccountManageUseCase get() {
    // Providers are queried left to right in that order, each one on every call, so every get
    // builds a new use case from new lookups.
    return newInstance((AccountRepository) repProvider.get(), (AdvertiseRepository) adRepProvider.get(), (RecordRepository) recordRepProvider.get(), (PopupHistoryRepository) popupHistoryRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static SyncAccountManageUseCase_Factory create(f_2 repProvider,
      f_2 adRepProvider,
      f_2 recordRepProvider,
      f_2 popupHistoryRepositoryProvider,
      f_2 contextProvider) {
    return new SyncAccountManageUseCase_Factory(repProvider, adRepProvider, recordRepProvider, popupHistoryRepositoryProvider, contextProvider);
  }

  /**
   * Context comes last here, unlike LearningSettingsUseCaseImpl_Factory where it comes first. Keep
   * this order matching the constructor.
   */
  public static SyncAccountManageUseCase newInstance(AccountRepository accountRepository,
      AdvertiseRepository adRepository, RecordRepository recordRep,
      PopupHistoryRepository popupHistoryRepository, Context context) {
    return new SyncAccountManageUseCase(accountRepository, adRepository, recordRep, popupHistoryRepository, context);
  }
}
