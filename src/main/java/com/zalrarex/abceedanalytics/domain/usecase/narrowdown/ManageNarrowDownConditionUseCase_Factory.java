package com.zalrarex.abceedanalytics.domain.usecase.narrowdown;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository;

/**
 * Builds ManageNarrowDownConditionUseCase from three providers kept for the factory's whole
 * lifetime. Every get() call constructs a separate use case.
 */
public final class ManageNarrowDownConditionUseCase_Factory implements b_2<ManageNarrowDownConditionUseCase> {
  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<AcquireStatusRepository> repProvider;

  private final f_2<NarrowDownRepository> narrowDownRepProvider;

  @Override
  public ManageNarrowDownConditionUseCase get() {
    // Each provider is asked again on every call, in constructor order: account, then acquire
    // status, then narrow-down repository.
    return newInstance(accountRepProvider.get(), repProvider.get(), narrowDownRepProvider.get());
  }

  private ManageNarrowDownConditionUseCase_Factory(f_2<AccountRepository> accountRepProvider,
      f_2<AcquireStatusRepository> repProvider,
      f_2<NarrowDownRepository> narrowDownRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.narrowDownRepProvider = narrowDownRepProvider;
  }

  public static ManageNarrowDownConditionUseCase_Factory create(
      f_2<AccountRepository> accountRepProvider,
      f_2<AcquireStatusRepository> repProvider,
      f_2<NarrowDownRepository> narrowDownRepProvider) {
    return new ManageNarrowDownConditionUseCase_Factory(accountRepProvider, repProvider, narrowDownRepProvider);
  }

  /**
   * Static path for callers that already hold the repositories and do not need the providers.
   */
  public static ManageNarrowDownConditionUseCase newInstance(AccountRepository accountRep,
      AcquireStatusRepository rep, NarrowDownRepository narrowDownRep) {
    return new ManageNarrowDownConditionUseCase(accountRep, rep, narrowDownRep);
  }
}
