package com.zalrarex.abceedanalytics.presentation.account.lang;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

/**
 * Builds the presenter with its constructor, so every get call yields a new instance. Each one
 * gets a use case fetched from the provider at that moment.
 */
public final class AccountLangEditPresenter_Factory implements b_2 {
  private final f_2 accountUsecaseProvider;

  private AccountLangEditPresenter_Factory(
      f_2 accountUsecaseProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
  }

  @Override
  public AccountLangEditPresenter get() {
    return newInstance((SyncAccountManageUseCase) accountUsecaseProvider.get());
  }

  public static AccountLangEditPresenter_Factory create(
      f_2 accountUsecaseProvider) {
    return new AccountLangEditPresenter_Factory(accountUsecaseProvider);
  }

  public static AccountLangEditPresenter newInstance(SyncAccountManageUseCase accountUsecase) {
    return new AccountLangEditPresenter(accountUsecase);
  }
}
