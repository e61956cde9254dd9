/*
 * Supplies the language-edit presenter to Dagger by delegating to the module's provides method.
 * Each get() pulls a use case from the stored provider and passes it, with the module, to the
 * static helper, which rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.account.lang;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory implements Factory {
  private final AccountLangEditActivityModule module;

  /**
   * Queried on every get() call; whether the same use case comes back each time depends on how the
   * provider is scoped.
   */
  private final Provider accountUsecaseProvider;

  private AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory(
      AccountLangEditActivityModule module,
      Provider accountUsecaseProvider) {
    this.module = module;
    this.accountUsecaseProvider = accountUsecaseProvider;
  }

  @Override
  public AccountLangEditPresenter get() {
    return provideAccountLangEditPresenter(module, (SyncAccountManageUseCase) accountUsecaseProvider.get());
  }

  public static AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory create(
      AccountLangEditActivityModule module,
      Provider accountUsecaseProvider) {
    return new AccountLangEditActivityModule_ProvideAccountLangEditPresenterFactory(module, accountUsecaseProvider);
  }

  public static AccountLangEditPresenter provideAccountLangEditPresenter(
      AccountLangEditActivityModule instance, SyncAccountManageUseCase accountUsecase) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // activity.
    return (AccountLangEditPresenter) Preconditions.checkNotNullFromProvides(instance.provideAccountLangEditPresenter(accountUsecase));
  }
}
