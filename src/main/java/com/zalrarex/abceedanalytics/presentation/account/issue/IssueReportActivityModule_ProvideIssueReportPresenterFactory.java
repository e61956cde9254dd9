/*
 * Builds an IssueReportPresenter by taking one value from each of seven providers and passing
 * them, together with the module instance, to the module's provideIssueReportPresenter method.
 * create only stores the module and the providers, and no dependency is resolved until get runs.
 * The static provideIssueReportPresenter runs the same module call on values already resolved, so
 * callers that hold instances can skip the providers. Both paths pass through the same null check,
 * so a null result fails immediately instead of reaching whoever asked for the presenter.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class IssueReportActivityModule_ProvideIssueReportPresenterFactory implements Factory<IssueReportPresenter> {
  /**
   * The module whose provideIssueReportPresenter does the real construction. It is held by
   * reference, so any state on it is shared by every get call.
   */
  private final IssueReportActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<IssueReportStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SendMemoImageToS3UseCase> sendMemoImageToS3UseCaseProvider;

  private final Provider<IssueReportUseCase> issueReportUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so create is the only way to build this factory. It only assigns fields and calls no
   * provider.
   */
  private IssueReportActivityModule_ProvideIssueReportPresenterFactory(
      IssueReportActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<IssueReportStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SendMemoImageToS3UseCase> sendMemoImageToS3UseCaseProvider,
      Provider<IssueReportUseCase> issueReportUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.sendMemoImageToS3UseCaseProvider = sendMemoImageToS3UseCaseProvider;
    this.issueReportUseCaseProvider = issueReportUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public IssueReportPresenter get() {
    // Every call resolves all seven providers again, in the order of the module method's
    // parameters. Whether two calls get new or shared objects, for example the same store, depends
    // on how each provider is bound and not on this class.
    return provideIssueReportPresenter(module, dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), accountUseCaseProvider.get(), sendMemoImageToS3UseCaseProvider.get(), issueReportUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static IssueReportActivityModule_ProvideIssueReportPresenterFactory create(
      IssueReportActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<IssueReportStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SendMemoImageToS3UseCase> sendMemoImageToS3UseCaseProvider,
      Provider<IssueReportUseCase> issueReportUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new IssueReportActivityModule_ProvideIssueReportPresenterFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountUseCaseProvider, sendMemoImageToS3UseCaseProvider, issueReportUseCaseProvider, useCaseHandlerProvider);
  }

  public static IssueReportPresenter provideIssueReportPresenter(IssueReportActivityModule module,
      FluxDispatcher dispatcher, IssueReportStore store, CompositeDisposable disposables,
      SyncAccountManageUseCase syncAccountManageUseCase,
      SendMemoImageToS3UseCase sendMemoImageToS3UseCase, IssueReportUseCase issueReportUseCase,
      UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because a provides method here is not allowed to yield null.
    return Preconditions.checkNotNullFromProvides(module.provideIssueReportPresenter(dispatcher, store, disposables, syncAccountManageUseCase, sendMemoImageToS3UseCase, issueReportUseCase, useCaseHandler));
  }
}
