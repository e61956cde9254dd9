/*
 * Builds SyncAccountManageUseCase from five providers: the account, advertise, record and popup
 * history repositories plus an Android Context. create stores them. get resolves all five on every
 * call and passes them to newInstance, which calls the constructor in the same positional order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SyncAccountManageUseCase_Factory implements Factory {
  /**
   * Supplies the AccountRepository, the first constructor argument.
   */
  private final Provider repProvider;

  private final Provider adRepProvider;

  private final Provider recordRepProvider;

  private final Provider popupHistoryRepositoryProvider;

  /**
   * Supplies the Context, which is the last argument here, although
   * LearningSettingsUseCaseImpl_Factory takes its Context first.
   */
  private final Provider contextProvider;

  private SyncAccountManageUseCase_Factory(Provider repProvider,
      Provider adRepProvider,
      Provider recordRepProvider,
      Provider popupHistoryRepositoryProvider,
      Provider contextProvider) {
    this.repProvider = repProvider;
    this.adRepProvider = adRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.popupHistoryRepositoryProvider = popupHistoryRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncAccountManageUseCase get() {
    // Java evaluates these provider calls left to right. Each cast must match the corresponding
    // newInstance parameter, or a ClassCastException is thrown at runtime.
    return newInstance((AccountRepository) repProvider.get(), (AdvertiseRepository) adRepProvider.get(), (RecordRepository) recordRepProvider.get(), (PopupHistoryRepository) popupHistoryRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static SyncAccountManageUseCase_Factory create(Provider repProvider,
      Provider adRepProvider,
      Provider recordRepProvider,
      Provider popupHistoryRepositoryProvider,
      Provider contextProvider) {
    return new SyncAccountManageUseCase_Factory(repProvider, adRepProvider, recordRepProvider, popupHistoryRepositoryProvider, contextProvider);
  }

  /**
   * Keep this parameter list in step with the use case constructor. Since all five types differ, a
   * mismatch shows up as a compile error here rather than as swapped dependencies.
   */
  public static SyncAccountManageUseCase newInstance(AccountRepository accountRepository,
      AdvertiseRepository adRepository, RecordRepository recordRep,
      PopupHistoryRepository popupHistoryRepository, Context context) {
    return new SyncAccountManageUseCase(accountRepository, adRepository, recordRep, popupHistoryRepository, context);
  }
}
