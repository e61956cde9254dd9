/*
 * Builds an IssueReportUseCase by resolving a dispatcher, a store, a disposable container and two
 * repositories from their providers and passing them to the module's provideIssueReportUseCase.
 * create only records the providers. Resolution happens in get, once for each call. The static
 * provideIssueReportUseCase makes the same null-checked module call for callers that already hold
 * the values.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Takes the same FluxDispatcher, IssueReportStore and CompositeDisposable provider types as the presenter factory,
 * so whether the use case and presenter share one store depends on how those providers are bound,
 * not on this class.
 */
public final class IssueReportActivityModule_ProvideIssueReportUseCaseFactory implements Factory<IssueReportUseCase> {
  private final IssueReportActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<IssueReportStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * Only stores the six references. No provider is consulted until get is called.
   */
  private IssueReportActivityModule_ProvideIssueReportUseCaseFactory(
      IssueReportActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<IssueReportStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public IssueReportUseCase get() {
    // Arguments follow provideIssueReportUseCase's parameter order: dispatcher, store,
    // disposables, account repository, record repository. Every type differs, so a swapped
    // argument fails to compile instead of sending a value to the wrong parameter.
    return provideIssueReportUseCase(module, dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  public static IssueReportActivityModule_ProvideIssueReportUseCaseFactory create(
      IssueReportActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<IssueReportStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new IssueReportActivityModule_ProvideIssueReportUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, recordRepProvider);
  }

  public static IssueReportUseCase provideIssueReportUseCase(IssueReportActivityModule module,
      FluxDispatcher dispatcher, IssueReportStore store, CompositeDisposable disposables,
      AccountRepository accountRepository, RecordRepository recordRepository) {
    // A null from the module method becomes a NullPointerException here, rather than a null use
    // case reaching the code that depends on it.
    return Preconditions.checkNotNullFromProvides(module.provideIssueReportUseCase(dispatcher, store, disposables, accountRepository, recordRepository));
  }
}
