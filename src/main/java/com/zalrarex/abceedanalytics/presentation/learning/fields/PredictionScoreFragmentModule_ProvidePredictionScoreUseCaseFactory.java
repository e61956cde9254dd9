/*
 * Dagger factory that builds PredictionScoreUseCase through
 * PredictionScoreFragmentModule.providePredictionScoreUseCase. It draws on eight dependencies: the
 * dispatcher, three repositories, the PredictionScoreStore, the unique key use case, a
 * UseCaseHandler and the contents questions use case. The providers are stored at creation and
 * resolved only when get is called, each time in the module method's parameter order. The result
 * is checked for null before it is returned.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LearningFieldsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreStore;
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;

public final class PredictionScoreFragmentModule_ProvidePredictionScoreUseCaseFactory implements Factory<PredictionScoreUseCase> {
  private final PredictionScoreFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LearningFieldsRepository> learningFieldsRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  /**
   * The store arrives through its own provider, so whether the use case and the fragment share one
   * store depends on how that binding is scoped.
   */
  private final Provider<PredictionScoreStore> storeProvider;

  private final Provider<GetUniqueKeyByRecordUseCase> mGetUniqueKeyByRecordUseCaseProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<FindContentsQuestionsUseCase> findContentsUseCaseProvider;

  /**
   * Private, so instances come only from create, which passes the module and the providers in the
   * same order this constructor stores them.
   */
  private PredictionScoreFragmentModule_ProvidePredictionScoreUseCaseFactory(
      PredictionScoreFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LearningFieldsRepository> learningFieldsRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<PredictionScoreStore> storeProvider,
      Provider<GetUniqueKeyByRecordUseCase> mGetUniqueKeyByRecordUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<FindContentsQuestionsUseCase> findContentsUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.learningFieldsRepositoryProvider = learningFieldsRepositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.storeProvider = storeProvider;
    this.mGetUniqueKeyByRecordUseCaseProvider = mGetUniqueKeyByRecordUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.findContentsUseCaseProvider = findContentsUseCaseProvider;
  }

  @Override
  public PredictionScoreUseCase get() {
    // All eight providers are resolved on each call, so two get calls may build two use cases with
    // separate dependencies unless the bindings are scoped.
    return providePredictionScoreUseCase(module, dispatcherProvider.get(), accountRepositoryProvider.get(), learningFieldsRepositoryProvider.get(), recordRepositoryProvider.get(), storeProvider.get(), mGetUniqueKeyByRecordUseCaseProvider.get(), mUseCaseHandlerProvider.get(), findContentsUseCaseProvider.get());
  }

  public static PredictionScoreFragmentModule_ProvidePredictionScoreUseCaseFactory create(
      PredictionScoreFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LearningFieldsRepository> learningFieldsRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<PredictionScoreStore> storeProvider,
      Provider<GetUniqueKeyByRecordUseCase> mGetUniqueKeyByRecordUseCaseProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<FindContentsQuestionsUseCase> findContentsUseCaseProvider) {
    return new PredictionScoreFragmentModule_ProvidePredictionScoreUseCaseFactory(module, dispatcherProvider, accountRepositoryProvider, learningFieldsRepositoryProvider, recordRepositoryProvider, storeProvider, mGetUniqueKeyByRecordUseCaseProvider, mUseCaseHandlerProvider, findContentsUseCaseProvider);
  }

  /**
   * Static, so code that already holds concrete dependencies can reach the module method without a
   * factory. The arguments pass straight through, so their order must match the module method
   * exactly.
   */
  public static PredictionScoreUseCase providePredictionScoreUseCase(
      PredictionScoreFragmentModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRepository, LearningFieldsRepository learningFieldsRepository,
      RecordRepository recordRepository, PredictionScoreStore store,
      GetUniqueKeyByRecordUseCase gukbruc, UseCaseHandler handler,
      FindContentsQuestionsUseCase fcquc) {
    // A null use case from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providePredictionScoreUseCase(dispatcher, accountRepository, learningFieldsRepository, recordRepository, store, gukbruc, handler, fcquc));
  }
}
