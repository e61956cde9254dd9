package com.zalrarex.abceedanalytics.presentation.account.lang;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

/**
 * Builds the presenter through the module's method rather than the presenter's constructor. The
 * constructor is private, so instances come only from create.
 */
public final class AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory implements b_2 {
  private final AccountLangEditActivityModule module;

  private final f_2 accountUsecaseProvider;

  private AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory(
      AccountLangEditActivityModule module,
      f_2 accountUsecaseProvider) {
    this.module = module;
    this.accountUsecaseProvider = accountUsecaseProvider;
  }

  @Override
  public AccountLangEditPresenter get() {
    // Each call asks the use case provider again and returns what the module builds from it.
    return provideAccountLangEditPresenter(module, (SyncAccountManageUseCase) accountUsecaseProvider.get());
  }

  public static AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory create(
      AccountLangEditActivityModule module,
      f_2 accountUsecaseProvider) {
    return new AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory(module, accountUsecaseProvider);
  }

  public static AccountLangEditPresenter provideAccountLangEditPresenter(
      AccountLangEditActivityModule instance, SyncAccountManageUseCase accountUsecase) {
    return (AccountLangEditPresenter) e_2.d(instance.provideAccountLangEditPresenter(accountUsecase));
  }
}
