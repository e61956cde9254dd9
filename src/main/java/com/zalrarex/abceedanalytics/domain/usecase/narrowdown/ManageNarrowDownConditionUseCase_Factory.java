/*
 * Builds ManageNarrowDownConditionUseCase objects for Dagger from three providers: account,
 * acquire-status and narrow-down repositories. A caller obtains the factory through create and
 * then calls get for each instance. Both get and direct callers end in newInstance, which passes
 * the three repositories to the use case constructor in the same order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.narrowdown;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository;

public final class ManageNarrowDownConditionUseCase_Factory implements Factory<ManageNarrowDownConditionUseCase> {
  /**
   * Providers are stored rather than their values, so every get call asks each of them again.
   */
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AcquireStatusRepository> repProvider;

  private final Provider<NarrowDownRepository> narrowDownRepProvider;

  @Override
  public ManageNarrowDownConditionUseCase get() {
    // The providers are read left to right. Each call runs new, so every call returns a distinct
    // use case, even when a provider hands back a shared repository.
    return newInstance(accountRepProvider.get(), repProvider.get(), narrowDownRepProvider.get());
  }

  private ManageNarrowDownConditionUseCase_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<AcquireStatusRepository> repProvider,
      Provider<NarrowDownRepository> narrowDownRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.narrowDownRepProvider = narrowDownRepProvider;
  }

  public static ManageNarrowDownConditionUseCase_Factory create(
      Provider<AccountRepository> accountRepProvider,
      Provider<AcquireStatusRepository> repProvider,
      Provider<NarrowDownRepository> narrowDownRepProvider) {
    return new ManageNarrowDownConditionUseCase_Factory(accountRepProvider, repProvider, narrowDownRepProvider);
  }

  /**
   * Takes ready repositories, so a use case can be built without any providers.
   */
  public static ManageNarrowDownConditionUseCase newInstance(AccountRepository accountRep,
      AcquireStatusRepository rep, NarrowDownRepository narrowDownRep) {
    return new ManageNarrowDownConditionUseCase(accountRep, rep, narrowDownRep);
  }
}
