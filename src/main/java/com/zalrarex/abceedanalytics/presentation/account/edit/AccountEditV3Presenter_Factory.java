package com.zalrarex.abceedanalytics.presentation.account.edit;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAccountUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

/**
 * Builds the presenter through its constructor, with no module involved.
 */
public final class AccountEditV3Presenter_Factory implements b_2 {
  private final f_2 accountUsecaseProvider;

  private final f_2 updateAccountUseCaseProvider;

  private final f_2 mSendActionLogUseCaseProvider;

  private final f_2 mUseCaseHandlerProvider;

  private AccountEditV3Presenter_Factory(
      f_2 accountUsecaseProvider,
      f_2 updateAccountUseCaseProvider,
      f_2 mSendActionLogUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.mSendActionLogUseCaseProvider = mSendActionLogUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  /**
   * Resolves all four providers on every call, so each presenter gets whatever instances those
   * providers return at that moment.
   */
  @Override
  public AccountEditV3Presenter get() {
    return newInstance((SyncAccountManageUseCase) accountUsecaseProvider.get(), (UpdateAccountUseCase) updateAccountUseCaseProvider.get(), (SendTutorialActionLogUseCase) mSendActionLogUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * The provider order must match newInstance and the presenter constructor: sync account, update
   * account, tutorial action log, handler.
   */
  public static AccountEditV3Presenter_Factory create(
      f_2 accountUsecaseProvider,
      f_2 updateAccountUseCaseProvider,
      f_2 mSendActionLogUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    return new AccountEditV3Presenter_Factory(accountUsecaseProvider, updateAccountUseCaseProvider, mSendActionLogUseCaseProvider, mUseCaseHandlerProvider);
  }

  public static AccountEditV3Presenter newInstance(SyncAccountManageUseCase samuc,
      UpdateAccountUseCase uauc, SendTutorialActionLogUseCase staluc, UseCaseHandler handler) {
    return new AccountEditV3Presenter(samuc, uauc, staluc, handler);
  }
}
