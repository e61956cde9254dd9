/*
 * Builds PredictionScoreUseCase for the dependency graph from eight providers. create() is the
 * public entry and wraps the providers through the private constructor. get() resolves each one,
 * casts it to the matching parameter type and passes all eight to newInstance(), which calls the
 * use-case constructor. Besides repositories and a store, two other use cases and a UseCaseHandler
 * are injected, so every get() also asks for those through their own providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learning.fields;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LearningFieldsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;

/**
 * Every field is a raw Provider, so the compiler checks neither their types nor their order; a
 * provider yielding the wrong type throws ClassCastException at the matching cast in get().
 */
public final class PredictionScoreUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider accountRepProvider;

  private final Provider learningFieldsRepProvider;

  private final Provider recordRepositoryProvider;

  /**
   * Sits fifth, between the record repository and the key use case, and must yield a
   * PredictionScoreStore; the store's position differs between these factories, so check it per
   * class.
   */
  private final Provider storeProvider;

  private final Provider getUniqueKeyByRecordUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private final Provider findContentsUseCaseProvider;

  /**
   * Stores the providers unchecked; a null one fails only when get() calls it.
   */
  private PredictionScoreUseCase_Factory(Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider learningFieldsRepProvider, Provider recordRepositoryProvider,
      Provider storeProvider,
      Provider getUniqueKeyByRecordUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider findContentsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.learningFieldsRepProvider = learningFieldsRepProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.storeProvider = storeProvider;
    this.getUniqueKeyByRecordUseCaseProvider = getUniqueKeyByRecordUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.findContentsUseCaseProvider = findContentsUseCaseProvider;
  }

  @Override
  public PredictionScoreUseCase get() {
    // All eight providers are queried on every call, in argument order, and a new
    // PredictionScoreUseCase is returned each time.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (LearningFieldsRepository) learningFieldsRepProvider.get(), (RecordRepository) recordRepositoryProvider.get(), (PredictionScoreStore) storeProvider.get(), (GetUniqueKeyByRecordUseCase) getUniqueKeyByRecordUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (FindContentsQuestionsUseCase) findContentsUseCaseProvider.get());
  }

  public static PredictionScoreUseCase_Factory create(Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider learningFieldsRepProvider, Provider recordRepositoryProvider,
      Provider storeProvider,
      Provider getUniqueKeyByRecordUseCaseProvider,
      Provider useCaseHandlerProvider,
      Provider findContentsUseCaseProvider) {
    return new PredictionScoreUseCase_Factory(dispatcherProvider, accountRepProvider, learningFieldsRepProvider, recordRepositoryProvider, storeProvider, getUniqueKeyByRecordUseCaseProvider, useCaseHandlerProvider, findContentsUseCaseProvider);
  }

  /**
   * Parameter order must match both the use-case constructor and the casts in get(); a mismatch
   * with get() is caught by the compiler only because each argument has a distinct type.
   */
  public static PredictionScoreUseCase newInstance(FluxDispatcher dispatcher, AccountRepository accountRepository,
      LearningFieldsRepository learningFieldsRepository, RecordRepository recordRepository, PredictionScoreStore store,
      GetUniqueKeyByRecordUseCase getUniqueKeyByRecordUseCase, UseCaseHandler useCaseHandler,
      FindContentsQuestionsUseCase findContentsQuestionsUseCase) {
    return new PredictionScoreUseCase(dispatcher, accountRepository, learningFieldsRepository, recordRepository, store, getUniqueKeyByRecordUseCase, useCaseHandler, findContentsQuestionsUseCase);
  }
}
