package com.zalrarex.abceedanalytics.presentation.account.edit;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAccountUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

/**
 * Factory that builds the presenter through AccountEditFragmentModule, not through the presenter's
 * constructor. Only create() makes instances.
 */
public final class AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory implements b_2 {
  private final AccountEditFragmentModule module;

  private final f_2 accountUsecaseProvider;

  private final f_2 updateAccountUseCaseProvider;

  private final f_2 sendActionLogUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  /**
   * Keeps the module and the four providers. Nothing is resolved until get() is called.
   */
  private AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory(
      AccountEditFragmentModule module, f_2 accountUsecaseProvider,
      f_2 updateAccountUseCaseProvider,
      f_2 sendActionLogUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    this.module = module;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Asks every provider again on each call, so the result is only as shared as those providers
   * make it. A provider returning the wrong type fails here with ClassCastException.
   */
  @Override
  public AccountEditV3Presenter get() {
    return provideAccountEditV3Presenter(module, (SyncAccountManageUseCase) accountUsecaseProvider.get(), (UpdateAccountUseCase) updateAccountUseCaseProvider.get(), (SendTutorialActionLogUseCase) sendActionLogUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  /**
   * The providers must be passed in the same order as the module method's parameters: sync
   * account, update account, tutorial action log, handler.
   */
  public static AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory create(
      AccountEditFragmentModule module, f_2 accountUsecaseProvider,
      f_2 updateAccountUseCaseProvider,
      f_2 sendActionLogUseCaseProvider,
      f_2 useCaseHandlerProvider) {
    return new AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory(module, accountUsecaseProvider, updateAccountUseCaseProvider, sendActionLogUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static entry that skips the providers. The module's result is passed through e_2.d before the
   * cast, so any value the module returns goes through that call.
   */
  public static AccountEditV3Presenter provideAccountEditV3Presenter(
      AccountEditFragmentModule instance, SyncAccountManageUseCase samuc, UpdateAccountUseCase uauc,
      SendTutorialActionLogUseCase staluc, UseCaseHandler handler) {
    return (AccountEditV3Presenter) e_2.d(instance.provideAccountEditV3Presenter(samuc, uauc, staluc, handler));
  }
}
