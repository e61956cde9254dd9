/*
 * Constructs an IssueReportPresenter by calling its constructor directly with six resolved
 * dependencies: a FluxDispatcher, an IssueReportStore, a CompositeDisposable, a
 * SyncAccountManageUseCase, a SendMemoImageToS3UseCase and a UseCaseHandler. create captures the
 * providers without resolving them. get resolves each one on every call and forwards the results
 * to newInstance, which can also be called with values already in hand. No null check is needed,
 * unlike the module-based factory, because a constructor call never yields null.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class IssueReportPresenter_Factory implements Factory<IssueReportPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<IssueReportStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SendMemoImageToS3UseCase> sendMemoImageToS3UseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Private, so create is the public entry point. The constructor only stores references.
   */
  private IssueReportPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<IssueReportStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SendMemoImageToS3UseCase> sendMemoImageToS3UseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.sendMemoImageToS3UseCaseProvider = sendMemoImageToS3UseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public IssueReportPresenter get() {
    // Arguments follow the presenter constructor's parameter order. Each provider is asked again
    // on every get, so two presenters share an object only where that provider's binding returns
    // the same instance.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), accountUseCaseProvider.get(), sendMemoImageToS3UseCaseProvider.get(), mUseCaseHandlerProvider.get());
  }

  public static IssueReportPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<IssueReportStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SendMemoImageToS3UseCase> sendMemoImageToS3UseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new IssueReportPresenter_Factory(dispatcherProvider, storeProvider, disposablesProvider, accountUseCaseProvider, sendMemoImageToS3UseCaseProvider, mUseCaseHandlerProvider);
  }

  public static IssueReportPresenter newInstance(FluxDispatcher dispatcher,
      IssueReportStore store, CompositeDisposable disposables,
      SyncAccountManageUseCase syncAccountManageUseCase,
      SendMemoImageToS3UseCase sendMemoImageToS3UseCase, UseCaseHandler useCaseHandler) {
    // The constructor takes these six arguments and no IssueReportUseCase, unlike the module's
    // provideIssueReportPresenter, which also receives one.
    return new IssueReportPresenter(dispatcher, store, disposables, syncAccountManageUseCase, sendMemoImageToS3UseCase, useCaseHandler);
  }
}
