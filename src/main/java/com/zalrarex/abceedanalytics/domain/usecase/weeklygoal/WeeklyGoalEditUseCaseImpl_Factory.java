/*
 * Supplies WeeklyGoalEditUseCaseImpl objects to Dagger from an AccountRepository provider. create
 * wraps the provider, and each get() reads it and builds a new use case via newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.weeklygoal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeeklyGoalEditUseCaseImpl_Factory implements Factory<WeeklyGoalEditUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private WeeklyGoalEditUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider) {
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public WeeklyGoalEditUseCaseImpl get() {
    // The repository is looked up on every get() and never cached in this factory, so an unscoped
    // provider can give each use case a different repository.
    return newInstance(accountRepProvider.get());
  }

  public static WeeklyGoalEditUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepProvider) {
    return new WeeklyGoalEditUseCaseImpl_Factory(accountRepProvider);
  }

  public static WeeklyGoalEditUseCaseImpl newInstance(AccountRepository accountRep) {
    return new WeeklyGoalEditUseCaseImpl(accountRep);
  }
}
