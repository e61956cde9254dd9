/*
 * Builds AccountInfoListPresenter by calling its constructor directly, instead of going through
 * AccountInfoListFragmentModule as the module-based factory does. create captures three providers.
 * Each get() reads one instance from each provider and forwards them to newInstance, which returns
 * a new presenter on every call.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.UpdateAllowNotificationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class AccountInfoListPresenter_Factory implements Factory<AccountInfoListPresenter> {
  private final Provider<UpdateAllowNotificationUseCase> updateAllowNotificationUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private AccountInfoListPresenter_Factory(
      Provider<UpdateAllowNotificationUseCase> updateAllowNotificationUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.updateAllowNotificationUseCaseProvider = updateAllowNotificationUseCaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public AccountInfoListPresenter get() {
    // The argument order must match the constructor's parameter order: update-notification use
    // case, account-sync use case, then the handler. Swapping the two use-case providers would not
    // compile, because their types differ.
    return newInstance(updateAllowNotificationUseCaseProvider.get(), accountUsecaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static AccountInfoListPresenter_Factory create(
      Provider<UpdateAllowNotificationUseCase> updateAllowNotificationUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new AccountInfoListPresenter_Factory(updateAllowNotificationUseCaseProvider, accountUsecaseProvider, mUseCaseHandlerProvider);
  }

  public static AccountInfoListPresenter newInstance(
      UpdateAllowNotificationUseCase updateAllowNotificationUseCase,
      SyncAccountManageUseCase accountUsecase, UseCaseHandler useCaseHandler) {
    // Unlike the module path, no Preconditions check wraps this call. A constructor cannot return
    // null, so none is needed, and each call allocates a separate presenter.
    return new AccountInfoListPresenter(updateAllowNotificationUseCase, accountUsecase, useCaseHandler);
  }
}
