package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.CheckSubscriptionTrialEndedUseCase;

/**
 * Supplies a CheckSubscriptionTrialEndedUseCase built by UseCaseModule from a single
 * AccountRepository.
 */
public final class UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  @Override
  public CheckSubscriptionTrialEndedUseCase get() {
    return provideCheckSubscriptionTrialEndedUseCase(module, (AccountRepository) repProvider.get());
  }

  private UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  public static UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory create(
      UseCaseModule module, f_2 repProvider) {
    return new UseCaseModule_ProvideCheckSubscriptionTrialEndedUseCaseFactory(module, repProvider);
  }

  /**
   * Static, so the module method can be called with an existing repository and no provider.
   */
  public static CheckSubscriptionTrialEndedUseCase provideCheckSubscriptionTrialEndedUseCase(
      UseCaseModule instance, AccountRepository repository) {
    return (CheckSubscriptionTrialEndedUseCase) e_2.d(instance.provideCheckSubscriptionTrialEndedUseCase(repository));
  }
}
