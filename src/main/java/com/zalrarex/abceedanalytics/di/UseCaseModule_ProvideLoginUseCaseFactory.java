package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.LoginUseCase;

/**
 * Supplies a LoginUseCase from the account, record and popup-history repositories.
 */
public final class UseCaseModule_ProvideLoginUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  /**
   * Supplies the AccountRepository.
   */
  private final f_2 repProvider;

  private final f_2 recordRepProvider;

  private final f_2 popUpRepProvider;

  private UseCaseModule_ProvideLoginUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 recordRepProvider,
      f_2 popUpRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.recordRepProvider = recordRepProvider;
    this.popUpRepProvider = popUpRepProvider;
  }

  @Override
  public LoginUseCase get() {
    // The three repositories have distinct types. A provider wired to the wrong one passes create
    // and fails only here, with ClassCastException.
    return provideLoginUseCase(module, (AccountRepository) repProvider.get(), (RecordRepository) recordRepProvider.get(), (PopupHistoryRepository) popUpRepProvider.get());
  }

  public static UseCaseModule_ProvideLoginUseCaseFactory create(UseCaseModule module,
      f_2 repProvider, f_2 recordRepProvider,
      f_2 popUpRepProvider) {
    return new UseCaseModule_ProvideLoginUseCaseFactory(module, repProvider, recordRepProvider, popUpRepProvider);
  }

  /**
   * Static, so a caller holding the three repositories can skip the providers. The module instance
   * must still be non-null.
   */
  public static LoginUseCase provideLoginUseCase(UseCaseModule instance, AccountRepository rep,
      RecordRepository recordRep, PopupHistoryRepository popUpRep) {
    return (LoginUseCase) e_2.d(instance.provideLoginUseCase(rep, recordRep, popUpRep));
  }
}
