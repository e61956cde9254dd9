/*
 * Builds an AccountResetPasswordPresenter through the module's provideAccountEditPresenter method
 * rather than a constructor. create stores the module and three providers: one for the
 * SyncAccountManageUseCase, one for the ResetPasswordUseCase and one for the UseCaseHandler. Each
 * get call fetches values from those providers, casts them and routes through the static
 * provideAccountEditPresenter. That method rejects a null presenter from the module.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.ResetPasswordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class AccountResetPasswordFragmentModule_ProvideAccountEditPresenterFactory implements Factory {
  private final AccountResetPasswordFragmentModule module;

  /**
   * Supplies the SyncAccountManageUseCase, which get casts from the raw result, so a provider of
   * another type fails with ClassCastException at get time, not at create time.
   */
  private final Provider accountUsecaseProvider;

  private final Provider resetPasswordUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private AccountResetPasswordFragmentModule_ProvideAccountEditPresenterFactory(
      AccountResetPasswordFragmentModule module,
      Provider accountUsecaseProvider,
      Provider resetPasswordUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AccountResetPasswordPresenter get() {
    // The provider results are passed by position as samuc, rpuc and handler, so swapping the two
    // use-case providers in create would surface here as a cast failure.
    return provideAccountEditPresenter(module, (SyncAccountManageUseCase) accountUsecaseProvider.get(), (ResetPasswordUseCase) resetPasswordUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static AccountResetPasswordFragmentModule_ProvideAccountEditPresenterFactory create(
      AccountResetPasswordFragmentModule module,
      Provider accountUsecaseProvider,
      Provider resetPasswordUseCaseProvider,
      Provider useCaseHandlerProvider) {
    return new AccountResetPasswordFragmentModule_ProvideAccountEditPresenterFactory(module, accountUsecaseProvider, resetPasswordUseCaseProvider, useCaseHandlerProvider);
  }

  public static AccountResetPasswordPresenter provideAccountEditPresenter(
      AccountResetPasswordFragmentModule instance, SyncAccountManageUseCase samuc,
      ResetPasswordUseCase rpuc, UseCaseHandler handler) {
    // checkNotNullFromProvides throws if the module returns null, so this path cannot hand a null
    // presenter to a caller.
    return (AccountResetPasswordPresenter) Preconditions.checkNotNullFromProvides(instance.provideAccountEditPresenter(samuc, rpuc, handler));
  }
}
