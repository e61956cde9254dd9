/*
 * Builds SendBookMarkUseCase objects for Dagger from providers of a record repository and the
 * account repository. create keeps them, and each get call resolves both and builds a new use
 * case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

public final class SendBookMarkUseCase_Factory implements Factory {
  /**
   * Supplies a RecordRepository, not a bookmark repository as the neighbouring bookmark factories
   * do.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public SendBookMarkUseCase get() {
    // A provider bound to another type fails here with ClassCastException.
    return newInstance((RecordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private SendBookMarkUseCase_Factory(Provider repProvider,
      Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static SendBookMarkUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new SendBookMarkUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SendBookMarkUseCase newInstance(RecordRepository recordRepository,
      AccountRepository accountRepository) {
    return new SendBookMarkUseCase(recordRepository, accountRepository);
  }
}
