/*
 * Creates KamiwariPresenter directly through its constructor, not through a module. The three
 * providers are stored by create. get resolves each provider once per call and forwards the values
 * to newInstance, which can also be called with ready instances.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase;

public final class KamiwariPresenter_Factory implements Factory<KamiwariPresenter> {
  private final Provider<GetContentsOverviewUseCase> mGetContentsOverviewUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private KamiwariPresenter_Factory(
      Provider<GetContentsOverviewUseCase> mGetContentsOverviewUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mGetContentsOverviewUseCaseProvider = mGetContentsOverviewUseCaseProvider;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public KamiwariPresenter get() {
    // Providers are resolved in constructor order on every call, so each get builds a new
    // presenter from whatever the providers return.
    return newInstance(mGetContentsOverviewUseCaseProvider.get(), accountUsecaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static KamiwariPresenter_Factory create(
      Provider<GetContentsOverviewUseCase> mGetContentsOverviewUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new KamiwariPresenter_Factory(mGetContentsOverviewUseCaseProvider, accountUsecaseProvider, mUseCaseHandlerProvider);
  }

  public static KamiwariPresenter newInstance(
      GetContentsOverviewUseCase mGetContentsOverviewUseCase,
      SyncAccountManageUseCase accountUsecase, UseCaseHandler mUseCaseHandler) {
    // Argument order must match the KamiwariPresenter constructor: overview use case, account use
    // case, then handler.
    return new KamiwariPresenter(mGetContentsOverviewUseCase, accountUsecase, mUseCaseHandler);
  }
}
