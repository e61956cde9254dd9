/*
 * Builds language-edit presenters through their constructor, taking the use case from a provider
 * on each get() call. newInstance lets a caller that already holds a use case skip the provider.
 */
package com.zalrarex.abceedanalytics.presentation.account.lang;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class AccountLangEditPresenter_Factory implements Factory {
  private final Provider accountUsecaseProvider;

  private AccountLangEditPresenter_Factory(
      Provider accountUsecaseProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
  }

  @Override
  public AccountLangEditPresenter get() {
    return newInstance((SyncAccountManageUseCase) accountUsecaseProvider.get());
  }

  public static AccountLangEditPresenter_Factory create(
      Provider accountUsecaseProvider) {
    return new AccountLangEditPresenter_Factory(accountUsecaseProvider);
  }

  /**
   * Passes the argument straight to the constructor, with no null check like the module path has.
   */
  public static AccountLangEditPresenter newInstance(SyncAccountManageUseCase accountUsecase) {
    return new AccountLangEditPresenter(accountUsecase);
  }
}
