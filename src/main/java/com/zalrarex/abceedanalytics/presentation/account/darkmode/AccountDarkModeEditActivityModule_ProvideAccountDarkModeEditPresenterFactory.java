/*
 * Supplies AccountDarkModeEditPresenter to Dagger through
 * AccountDarkModeEditActivityModule.provideAccountDarkModeEditPresenter, feeding it a
 * SyncAccountManageUseCase taken from a provider. get() resolves the use case on each call and
 * then goes through the static provideAccountDarkModeEditPresenter, which makes the module call
 * and applies the null check.
 */
package com.zalrarex.abceedanalytics.presentation.account.darkmode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class AccountDarkModeEditActivityModule_ProvideAccountDarkModeEditPresenterFactory implements Factory<AccountDarkModeEditPresenter> {
  private final AccountDarkModeEditActivityModule module;

  /**
   * Resolved on every get(). This class keeps no reference to a resolved use case.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private AccountDarkModeEditActivityModule_ProvideAccountDarkModeEditPresenterFactory(
      AccountDarkModeEditActivityModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public AccountDarkModeEditPresenter get() {
    return provideAccountDarkModeEditPresenter(module, accountUseCaseProvider.get());
  }

  /**
   * The private constructor makes this the only way to build the factory. Nothing is resolved
   * here.
   */
  public static AccountDarkModeEditActivityModule_ProvideAccountDarkModeEditPresenterFactory create(
      AccountDarkModeEditActivityModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    return new AccountDarkModeEditActivityModule_ProvideAccountDarkModeEditPresenterFactory(module, accountUseCaseProvider);
  }

  public static AccountDarkModeEditPresenter provideAccountDarkModeEditPresenter(
      AccountDarkModeEditActivityModule module, SyncAccountManageUseCase accountUseCase) {
    // A null from the module method raises an exception here instead of reaching the activity's
    // presenter field.
    return Preconditions.checkNotNullFromProvides(module.provideAccountDarkModeEditPresenter(accountUseCase));
  }
}
