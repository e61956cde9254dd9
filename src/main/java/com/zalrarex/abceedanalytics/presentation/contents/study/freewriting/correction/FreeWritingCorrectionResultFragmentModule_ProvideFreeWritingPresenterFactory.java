/*
 * Supplies the correction presenter through a module method instead of its constructor. get reads
 * a dispatcher, a store, a free-writing use case and a task-record use case from their providers.
 * It passes them, along with the module instance, to provideFreeWritingPresenter, which calls the
 * module and rejects a null result. Unlike the three-argument constructor path, the module method
 * also receives the task-record use case.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordUseCase;

public final class FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingPresenterFactory implements Factory<FreeWritingCorrectionFragmentPresenter> {
  private final FreeWritingCorrectionResultFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<FreeWritingStore> storeProvider;

  private final Provider<FreeWritingUseCase> useCaseProvider;

  private final Provider<FreeWritingTaskRecordUseCase> fwTaskRecordsUseCaseProvider;

  private FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingPresenterFactory(
      FreeWritingCorrectionResultFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<FreeWritingStore> storeProvider,
      Provider<FreeWritingUseCase> useCaseProvider,
      Provider<FreeWritingTaskRecordUseCase> fwTaskRecordsUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.fwTaskRecordsUseCaseProvider = fwTaskRecordsUseCaseProvider;
  }

  @Override
  public FreeWritingCorrectionFragmentPresenter get() {
    // The module is held directly, not through a provider, so every get call uses the same module
    // instance.
    return provideFreeWritingPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get(), fwTaskRecordsUseCaseProvider.get());
  }

  /**
   * Module and providers are only stored here, and the task-record use case is not built until get
   * runs.
   */
  public static FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingPresenterFactory create(
      FreeWritingCorrectionResultFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<FreeWritingStore> storeProvider,
      Provider<FreeWritingUseCase> useCaseProvider,
      Provider<FreeWritingTaskRecordUseCase> fwTaskRecordsUseCaseProvider) {
    return new FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider, fwTaskRecordsUseCaseProvider);
  }

  public static FreeWritingCorrectionFragmentPresenter provideFreeWritingPresenter(
      FreeWritingCorrectionResultFragmentModule instance, FluxDispatcher dispatcher,
      FreeWritingStore store, FreeWritingUseCase fwuc,
      FreeWritingTaskRecordUseCase fwtruc) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeWritingPresenter(dispatcher, store, fwuc, fwtruc));
  }
}
