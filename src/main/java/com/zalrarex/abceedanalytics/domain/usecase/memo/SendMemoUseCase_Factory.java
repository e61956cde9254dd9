package com.zalrarex.abceedanalytics.domain.usecase.memo;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;

/**
 * Unlike the other memo factories, repProvider here must yield a RecordRepository, not a
 * MemoRepository.
 */
public final class SendMemoUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  private SendMemoUseCase_Factory(f_2 repProvider,
      f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public SendMemoUseCase get() {
    // A null from either provider passes the cast and reaches the constructor; this method does no
    // null check.
    return newInstance((RecordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static SendMemoUseCase_Factory create(f_2 repProvider,
      f_2 accountRepProvider) {
    return new SendMemoUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SendMemoUseCase newInstance(RecordRepository rep, AccountRepository accountRep) {
    return new SendMemoUseCase(rep, accountRep);
  }
}
