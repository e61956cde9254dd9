/*
 * Creates an AccountResetPasswordPresenter by calling its constructor directly, without a module.
 * create only stores three providers. get fetches the sync-account use case, the reset-password
 * use case and the UseCaseHandler, casts each, and passes them to newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.ResetPasswordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class AccountResetPasswordPresenter_Factory implements Factory {
  private final Provider accountUsecaseProvider;

  private final Provider resetPasswordUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private AccountResetPasswordPresenter_Factory(
      Provider accountUsecaseProvider,
      Provider resetPasswordUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public AccountResetPasswordPresenter get() {
    // The casts depend on each provider yielding the expected type, and a mismatch shows up here
    // as a ClassCastException.
    return newInstance((SyncAccountManageUseCase) accountUsecaseProvider.get(), (ResetPasswordUseCase) resetPasswordUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static AccountResetPasswordPresenter_Factory create(
      Provider accountUsecaseProvider,
      Provider resetPasswordUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new AccountResetPasswordPresenter_Factory(accountUsecaseProvider, resetPasswordUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Static, so a presenter can be built from values already in hand without a factory instance.
   */
  public static AccountResetPasswordPresenter newInstance(SyncAccountManageUseCase samuc,
      ResetPasswordUseCase rpuc, UseCaseHandler handler) {
    return new AccountResetPasswordPresenter(samuc, rpuc, handler);
  }
}
