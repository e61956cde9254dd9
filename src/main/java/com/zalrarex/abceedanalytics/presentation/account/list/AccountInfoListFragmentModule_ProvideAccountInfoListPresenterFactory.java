/*
 * Supplies AccountInfoListPresenter instances by delegating to AccountInfoListFragmentModule's own
 * provider method. The private constructor is reached only through create, which stores the module
 * and three dependency providers. Each get() call pulls an update-notification use case, an
 * account-sync use case and a UseCaseHandler from those providers. It passes them, with the
 * module, to the static provideAccountInfoListPresenter, which calls the module and rejects a null
 * result.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAllowNotificationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class AccountInfoListFragmentModule_ProvideAccountInfoListPresenterFactory implements Factory<AccountInfoListPresenter> {
  /**
   * The module whose provideAccountInfoListPresenter builds the presenter. It is held directly,
   * not through a provider, so every get() uses the same module object.
   */
  private final AccountInfoListFragmentModule module;

  private final Provider<UpdateAllowNotificationUseCase> allowNotificationUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private AccountInfoListFragmentModule_ProvideAccountInfoListPresenterFactory(
      AccountInfoListFragmentModule module,
      Provider<UpdateAllowNotificationUseCase> allowNotificationUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.allowNotificationUseCaseProvider = allowNotificationUseCaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AccountInfoListPresenter get() {
    // The providers are read again on every call. Whether the presenter receives fresh or shared
    // use cases therefore depends on how those providers are bound, not on this factory.
    return provideAccountInfoListPresenter(module, allowNotificationUseCaseProvider.get(), accountUsecaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static AccountInfoListFragmentModule_ProvideAccountInfoListPresenterFactory create(
      AccountInfoListFragmentModule module,
      Provider<UpdateAllowNotificationUseCase> allowNotificationUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new AccountInfoListFragmentModule_ProvideAccountInfoListPresenterFactory(module, allowNotificationUseCaseProvider, accountUsecaseProvider, useCaseHandlerProvider);
  }

  public static AccountInfoListPresenter provideAccountInfoListPresenter(
      AccountInfoListFragmentModule instance,
      UpdateAllowNotificationUseCase allowNotificationUseCase,
      SyncAccountManageUseCase accountUsecase, UseCaseHandler mUseCaseHandler) {
    // A null return from the module method throws NullPointerException here, so null never reaches
    // the fragment's injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInfoListPresenter(allowNotificationUseCase, accountUsecase, mUseCaseHandler));
  }
}
