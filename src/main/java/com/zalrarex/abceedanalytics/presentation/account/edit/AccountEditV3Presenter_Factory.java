/*
 * Builds AccountEditV3Presenter instances by calling its constructor directly, with no module
 * involved. get() takes one value from each of four stored providers, casts each to its use-case
 * or handler type, and passes them to newInstance. create wraps providers for later use, and
 * newInstance serves callers that already hold the four values.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAccountUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

public final class AccountEditV3Presenter_Factory implements Factory {
  private final Provider accountUsecaseProvider;

  private final Provider updateAccountUseCaseProvider;

  private final Provider mSendActionLogUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private AccountEditV3Presenter_Factory(
      Provider accountUsecaseProvider,
      Provider updateAccountUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public AccountEditV3Presenter get() {
    // Every call runs get() on all four providers, so whether presenters share use cases depends
    // on how those providers are scoped.
    return newInstance((SyncAccountManageUseCase) accountUsecaseProvider.get(), (UpdateAccountUseCase) updateAccountUseCaseProvider.get(), (SendTutorialActionLogUseCase) mSendActionLogUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static AccountEditV3Presenter_Factory create(
      Provider accountUsecaseProvider,
      Provider updateAccountUseCaseProvider,
      Provider mSendActionLogUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new AccountEditV3Presenter_Factory(accountUsecaseProvider, updateAccountUseCaseProvider, mSendActionLogUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order, with no null check on either side.
   */
  public static AccountEditV3Presenter newInstance(SyncAccountManageUseCase samuc,
      UpdateAccountUseCase uauc, SendTutorialActionLogUseCase staluc, UseCaseHandler handler) {
    return new AccountEditV3Presenter(samuc, uauc, staluc, handler);
  }
}
