/*
 * Builds an AccountInfoPresenter by delegating to
 * AccountInfoFragmentModule.provideAccountInfoPresenter. create keeps the module and four
 * providers. Each get() pulls a SendAllDataUseCase, two SyncAccountManageUseCase values and a
 * UseCaseHandler, and passes them in that order to the static provideAccountInfoPresenter. That
 * method calls the module and rejects a null result, so no null presenter leaves this factory.
 */
package com.zalrarex.abceedanalytics.presentation.account.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAllDataUseCase;

public final class AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory implements Factory<AccountInfoPresenter> {
  private final AccountInfoFragmentModule module;

  private final Provider<SendAllDataUseCase> sendAllDataUseCaseProvider;

  /**
   * This provider and syncAccountManageUseCaseProvider have the same type and feed separate
   * parameters, so only their position tells them apart; swapping them would still compile.
   */
  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory(
      AccountInfoFragmentModule module, Provider<SendAllDataUseCase> sendAllDataUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.sendAllDataUseCaseProvider = sendAllDataUseCaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    // Resolves all four providers again on every call, and keeps no presenter, so each get() asks
    // the module for a new presenter.
    return provideAccountInfoPresenter(module, sendAllDataUseCaseProvider.get(), accountUsecaseProvider.get(), syncAccountManageUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory create(
      AccountInfoFragmentModule module, Provider<SendAllDataUseCase> sendAllDataUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new AccountInfoFragmentModule_ProvideAccountInfoPresenterFactory(module, sendAllDataUseCaseProvider, accountUsecaseProvider, syncAccountManageUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Parameter order must match the module method, since the two SyncAccountManageUseCase arguments
   * can't be told apart by type.
   */
  public static AccountInfoPresenter provideAccountInfoPresenter(
      AccountInfoFragmentModule instance, SendAllDataUseCase sendAllDataUseCase,
      SyncAccountManageUseCase accountUsecase,
      SyncAccountManageUseCase syncAccountManageUseCase, UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // instead of letting the null reach the presenter's users.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInfoPresenter(sendAllDataUseCase, accountUsecase, syncAccountManageUseCase, useCaseHandler));
  }
}
