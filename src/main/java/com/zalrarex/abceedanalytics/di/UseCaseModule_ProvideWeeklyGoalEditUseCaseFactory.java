package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalEditUseCase;

/**
 * Builds a weekly goal edit use case from an account repository. Each get() calls the module
 * again.
 */
public final class UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public WeeklyGoalEditUseCase get() {
    // A provider yielding anything other than an AccountRepository makes this cast throw
    // ClassCastException.
    return provideWeeklyGoalEditUseCase(module, (AccountRepository) accountRepProvider.get());
  }

  public static UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideWeeklyGoalEditUseCaseFactory(module, accountRepProvider);
  }

  public static WeeklyGoalEditUseCase provideWeeklyGoalEditUseCase(UseCaseModule instance,
      AccountRepository accountRep) {
    return (WeeklyGoalEditUseCase) e_2.d(instance.provideWeeklyGoalEditUseCase(accountRep));
  }
}
