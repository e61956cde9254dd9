package com.zalrarex.abceedanalytics.domain.usecase.bookmark;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Builds SendBookMarkUseCase. Unlike the other bookmark factories, repProvider here supplies a
 * RecordRepository.
 */
public final class SendBookMarkUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public SendBookMarkUseCase get() {
    return newInstance((RecordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private SendBookMarkUseCase_Factory(f_2 repProvider,
      f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * The order is record, then account. A swap fails only at the cast in get().
   */
  public static SendBookMarkUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new SendBookMarkUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SendBookMarkUseCase newInstance(RecordRepository recordRepository,
      AccountRepository accountRepository) {
    return new SendBookMarkUseCase(recordRepository, accountRepository);
  }
}
