/*
 * Builds an AccountEditV3Presenter by asking the module's provide method for it, feeding it a
 * sync-account use case, an update-account use case, an action-log use case and a use-case
 * handler. Each get() call draws one value from each of the four providers in that order and hands
 * them, with the stored module, to the static provide method. That method calls the module and
 * rejects a null result. Callers can either wrap providers through create or pass ready values
 * straight to the static method.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAccountUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase;

public final class AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory implements Factory {
  /**
   * Module whose provide method builds the presenter; the same instance serves every get() call.
   */
  private final AccountEditFragmentModule module;

  private final Provider accountUsecaseProvider;

  private final Provider updateAccountUseCaseProvider;

  private final Provider sendActionLogUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  /**
   * Private, so instances come only through create.
   */
  private AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory(
      AccountEditFragmentModule module, Provider accountUsecaseProvider,
      Provider updateAccountUseCaseProvider,
      Provider sendActionLogUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AccountEditV3Presenter get() {
    // The providers are untyped, so each result is cast here; a binding of the wrong type fails
    // with ClassCastException at this call rather than when the factory is made.
    return provideAccountEditV3Presenter(module, (SyncAccountManageUseCase) accountUsecaseProvider.get(), (UpdateAccountUseCase) updateAccountUseCaseProvider.get(), (SendTutorialActionLogUseCase) sendActionLogUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory create(
      AccountEditFragmentModule module, Provider accountUsecaseProvider,
      Provider updateAccountUseCaseProvider,
      Provider sendActionLogUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory(module, accountUsecaseProvider, updateAccountUseCaseProvider, sendActionLogUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static entry that skips the providers. The module's result is passed through Preconditions.d before the
   * cast, so any value the module returns goes through that call.
   */
  public static AccountEditV3Presenter provideAccountEditV3Presenter(
      AccountEditFragmentModule instance, SyncAccountManageUseCase samuc, UpdateAccountUseCase uauc,
      SendTutorialActionLogUseCase staluc, UseCaseHandler handler) {
    // checkNotNullFromProvides throws if the module returns null, so this method never hands back
    // null.
    return (AccountEditV3Presenter) Preconditions.checkNotNullFromProvides(instance.provideAccountEditV3Presenter(samuc, uauc, staluc, handler));
  }
}
