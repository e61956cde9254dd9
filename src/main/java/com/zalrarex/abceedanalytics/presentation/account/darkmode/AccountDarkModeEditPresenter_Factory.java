/*
 * Builds AccountDarkModeEditPresenter directly through its one-argument constructor, resolving the
 * SyncAccountManageUseCase from its provider on each get(). newInstance does the same construction
 * for callers that already hold the use case.
 */
package com.zalrarex.abceedanalytics.presentation.account.darkmode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class AccountDarkModeEditPresenter_Factory implements Factory<AccountDarkModeEditPresenter> {
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private AccountDarkModeEditPresenter_Factory(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public AccountDarkModeEditPresenter get() {
    return newInstance(accountUseCaseProvider.get());
  }

  public static AccountDarkModeEditPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    return new AccountDarkModeEditPresenter_Factory(accountUseCaseProvider);
  }

  /**
   * No null check is needed, because a constructor result is never null.
   */
  public static AccountDarkModeEditPresenter newInstance(SyncAccountManageUseCase accountUseCase) {
    return new AccountDarkModeEditPresenter(accountUseCase);
  }
}
