/*
 * Produces LoginUseCase objects that need three repositories: account, record and popup history.
 * create captures one provider per repository, get asks all three for values on each call, and
 * newInstance passes them to the LoginUseCase constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class LoginUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider recordRepProvider;

  private final Provider popUpRepProvider;

  private LoginUseCase_Factory(Provider repProvider,
      Provider recordRepProvider,
      Provider popUpRepProvider) {
    this.repProvider = repProvider;
    this.recordRepProvider = recordRepProvider;
    this.popUpRepProvider = popUpRepProvider;
  }

  @Override
  public LoginUseCase get() {
    // The order must match newInstance: account, then record, then popup history. Because the
    // providers are raw, swapping two of them fails here with ClassCastException at runtime rather
    // than at compile time.
    return newInstance((AccountRepository) repProvider.get(),
        (RecordRepository) recordRepProvider.get(),
        (PopupHistoryRepository) popUpRepProvider.get());
  }

  public static LoginUseCase_Factory create(Provider repProvider,
      Provider recordRepProvider,
      Provider popUpRepProvider) {
    return new LoginUseCase_Factory(repProvider, recordRepProvider, popUpRepProvider);
  }

  /**
   * Can be called directly to build a LoginUseCase from repositories already in hand.
   */
  public static LoginUseCase newInstance(AccountRepository rep, RecordRepository recordRep,
      PopupHistoryRepository popUpRep) {
    return new LoginUseCase(rep, recordRep, popUpRep);
  }
}
