package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;

/**
 * Yields a ManageNarrowDownConditionUseCase through the module's
 * provideInitNarrowDownConditionUseCase. It needs account, acquire-status and narrow-down
 * repositories.
 */
public final class UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  /**
   * Supplies the AcquireStatusRepository.
   */
  private final f_2 repProvider;

  private final f_2 narrowDownRepProvider;

  private UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 repProvider,
      f_2 narrowDownRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.narrowDownRepProvider = narrowDownRepProvider;
  }

  @Override
  public ManageNarrowDownConditionUseCase get() {
    // The casts must follow the module method's parameter order. Swapping two providers still
    // compiles, but it throws ClassCastException on the first get().
    return provideInitNarrowDownConditionUseCase(module, (AccountRepository) accountRepProvider.get(), (AcquireStatusRepository) repProvider.get(), (NarrowDownRepository) narrowDownRepProvider.get());
  }

  public static UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider, f_2 repProvider,
      f_2 narrowDownRepProvider) {
    return new UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory(module, accountRepProvider, repProvider, narrowDownRepProvider);
  }

  public static ManageNarrowDownConditionUseCase provideInitNarrowDownConditionUseCase(
      UseCaseModule instance, AccountRepository accountRep, AcquireStatusRepository acquireRep,
      NarrowDownRepository narrowdownRep) {
    // The instance must be non-null, or this call throws NullPointerException.
    return (ManageNarrowDownConditionUseCase) e_2.d(instance.provideInitNarrowDownConditionUseCase(accountRep, acquireRep, narrowdownRep));
  }
}
