package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase;

/**
 * repProvider must yield an AccountRepository and recordRepProvider a RecordRepository. Both are
 * read again on each get().
 */
public final class UseCaseModule_ProvideSendUnSentRecordUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 recordRepProvider;

  private UseCaseModule_ProvideSendUnSentRecordUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 recordRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public SendUnSentRecordUseCase get() {
    // The account provider is read first. A provider yielding the other type makes its cast throw
    // ClassCastException.
    return provideSendUnSentRecordUseCase(module, (AccountRepository) repProvider.get(),
        (RecordRepository) recordRepProvider.get());
  }

  /**
   * Both parameters are f_2, so passing them in the wrong order compiles and fails only in get().
   */
  public static UseCaseModule_ProvideSendUnSentRecordUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 recordRepProvider) {
    return new UseCaseModule_ProvideSendUnSentRecordUseCaseFactory(module, repProvider, recordRepProvider);
  }

  public static SendUnSentRecordUseCase provideSendUnSentRecordUseCase(UseCaseModule instance,
      AccountRepository rep, RecordRepository recordRep) {
    return (SendUnSentRecordUseCase) e_2.d(instance.provideSendUnSentRecordUseCase(rep, recordRep));
  }
}
