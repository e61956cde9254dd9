/*
 * Dagger factory that builds PredictionScorePresenter by calling its constructor directly rather
 * than through a module method. It keeps one provider for each constructor argument and resolves
 * all five on every get. They go to newInstance in constructor order: use case, record sync,
 * contents status sync, account use case, dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class PredictionScorePresenter_Factory implements Factory<PredictionScorePresenter> {
  private final Provider<PredictionScoreUseCase> useCaseProvider;

  private final Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  /**
   * The dispatcher is the last constructor argument; its provider is queried on each get like the
   * others.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private PredictionScorePresenter_Factory(Provider<PredictionScoreUseCase> useCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PredictionScorePresenter get() {
    // No null check is applied here, unlike the module-based presenter factory, because a
    // constructor call cannot yield null.
    return newInstance(useCaseProvider.get(), syncManageRecordUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), accountUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static PredictionScorePresenter_Factory create(
      Provider<PredictionScoreUseCase> useCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    // create only wraps the providers; nothing is resolved until get is called.
    return new PredictionScorePresenter_Factory(useCaseProvider, syncManageRecordUseCaseProvider, syncManageContentsStatusUseCaseProvider, accountUseCaseProvider, dispatcherProvider);
  }

  /**
   * Static entry point that takes ready dependencies, for callers that do not need a
   * provider-backed factory.
   */
  public static PredictionScorePresenter newInstance(PredictionScoreUseCase useCase,
      SyncManageRecordUseCase syncManageRecordUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      SyncAccountManageUseCase accountUseCase, FluxDispatcher dispatcher) {
    return new PredictionScorePresenter(useCase, syncManageRecordUseCase, syncManageContentsStatusUseCase, accountUseCase, dispatcher);
  }
}
