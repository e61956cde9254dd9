/*
 * Supplies a ManageNarrowDownConditionUseCase, which the module's
 * provideInitNarrowDownConditionUseCase builds from an account repository, an acquire-status
 * repository and a narrow-down repository. The factory is made through create(). Each get() reads
 * all three providers and then calls the static method, which rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;

public final class UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  /**
   * Despite its short name, this provider must yield an AcquireStatusRepository, because get()
   * casts its value to that type.
   */
  private final Provider repProvider;

  private final Provider narrowDownRepProvider;

  private UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider repProvider,
      Provider narrowDownRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.narrowDownRepProvider = narrowDownRepProvider;
  }

  @Override
  public ManageNarrowDownConditionUseCase get() {
    // The providers are read in the order account, acquire-status, narrow-down, which matches the
    // parameter order of the static method; swapping two bindings would fail at the casts.
    return provideInitNarrowDownConditionUseCase(module, (AccountRepository) accountRepProvider.get(), (AcquireStatusRepository) repProvider.get(), (NarrowDownRepository) narrowDownRepProvider.get());
  }

  public static UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider, Provider repProvider,
      Provider narrowDownRepProvider) {
    return new UseCaseModule_ProvideInitNarrowDownConditionUseCaseFactory(module, accountRepProvider, repProvider, narrowDownRepProvider);
  }

  public static ManageNarrowDownConditionUseCase provideInitNarrowDownConditionUseCase(
      UseCaseModule instance, AccountRepository accountRep, AcquireStatusRepository acquireRep,
      NarrowDownRepository narrowdownRep) {
    // Fails fast with NullPointerException when the module returns null.
    return (ManageNarrowDownConditionUseCase) Preconditions.checkNotNullFromProvides(instance.provideInitNarrowDownConditionUseCase(accountRep, acquireRep, narrowdownRep));
  }
}
