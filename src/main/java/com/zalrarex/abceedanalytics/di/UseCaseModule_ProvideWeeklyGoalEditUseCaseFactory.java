/*
 * Supplies a WeeklyGoalEditUseCase by passing an AccountRepository from its provider to the
 * module's provideWeeklyGoalEditUseCase. get repeats that call every time it runs, so the factory
 * holds no built instance.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalEditUseCase;

public final class UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public WeeklyGoalEditUseCase get() {
    return provideWeeklyGoalEditUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory(module, accountRepProvider);
  }

  public static WeeklyGoalEditUseCase provideWeeklyGoalEditUseCase(UseCaseModule instance,
      AccountRepository accountRep) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // passed on to the caller of get.
    return (WeeklyGoalEditUseCase) Preconditions.checkNotNullFromProvides(instance.provideWeeklyGoalEditUseCase(accountRep));
  }
}
