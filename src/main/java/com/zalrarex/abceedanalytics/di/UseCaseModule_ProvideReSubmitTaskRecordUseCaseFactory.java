package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.ReSubmitTaskRecordUseCase;

/**
 * Here repProvider yields the AccountRepository, and recordRepProvider the RecordRepository.
 */
public final class UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 recordRepProvider;

  /**
   * Account provider first, record provider second. A swapped pair compiles but throws
   * ClassCastException inside get().
   */
  private UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 recordRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public ReSubmitTaskRecordUseCase get() {
    return provideReSubmitTaskRecordUseCase(module, (AccountRepository) repProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 recordRepProvider) {
    return new UseCaseModule_ProvideReSubmitTaskRecordUseCaseFactory(module, repProvider, recordRepProvider);
  }

  /**
   * Static so tests or other wiring can pass both repositories directly.
   */
  public static ReSubmitTaskRecordUseCase provideReSubmitTaskRecordUseCase(UseCaseModule module,
      AccountRepository accountRepository, RecordRepository recordRepository) {
    return (ReSubmitTaskRecordUseCase) e_2.d(module.provideReSubmitTaskRecordUseCase(accountRepository, recordRepository));
  }
}
