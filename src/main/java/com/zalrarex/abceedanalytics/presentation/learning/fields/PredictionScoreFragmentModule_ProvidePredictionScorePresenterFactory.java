/*
 * Dagger factory for PredictionScorePresenter that delegates to
 * PredictionScoreFragmentModule.providePredictionScorePresenter. It holds the module instance and
 * one provider for each presenter dependency. On every get it resolves all five and passes them to
 * the static provide method, which rejects a null result. The constructor is private, so create is
 * the only way to build this factory.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class PredictionScoreFragmentModule_ProvidePredictionScorePresenterFactory implements Factory<PredictionScorePresenter> {
  private final PredictionScoreFragmentModule module;

  /**
   * Each provider is queried again on every get. Whether that gives a shared or a fresh instance
   * depends on the binding behind it, not on this factory.
   */
  private final Provider<PredictionScoreUseCase> predictionScoreUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private PredictionScoreFragmentModule_ProvidePredictionScorePresenterFactory(
      PredictionScoreFragmentModule module,
      Provider<PredictionScoreUseCase> predictionScoreUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.predictionScoreUseCaseProvider = predictionScoreUseCaseProvider;
    this.syncManageRecordUseCaseProvider = syncManageRecordUseCaseProvider;
    this.mSyncManageContentsStatusUseCaseProvider = mSyncManageContentsStatusUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PredictionScorePresenter get() {
    // Arguments are fetched left to right in the module method's parameter order: use case, record
    // sync, contents status sync, account, dispatcher.
    return providePredictionScorePresenter(module, predictionScoreUseCaseProvider.get(), syncManageRecordUseCaseProvider.get(), mSyncManageContentsStatusUseCaseProvider.get(), accountUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static PredictionScoreFragmentModule_ProvidePredictionScorePresenterFactory create(
      PredictionScoreFragmentModule module,
      Provider<PredictionScoreUseCase> predictionScoreUseCaseProvider,
      Provider<SyncManageRecordUseCase> syncManageRecordUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> mSyncManageContentsStatusUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new PredictionScoreFragmentModule_ProvidePredictionScorePresenterFactory(module, predictionScoreUseCaseProvider, syncManageRecordUseCaseProvider, mSyncManageContentsStatusUseCaseProvider, accountUseCaseProvider, dispatcherProvider);
  }

  public static PredictionScorePresenter providePredictionScorePresenter(
      PredictionScoreFragmentModule instance, PredictionScoreUseCase psuc,
      SyncManageRecordUseCase smruc, SyncManageContentsStatusUseCase smcsuc,
      SyncAccountManageUseCase samuc, FluxDispatcher dispatcher) {
    // A null from the module method becomes an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePredictionScorePresenter(psuc, smruc, smcsuc, samuc, dispatcher));
  }
}
