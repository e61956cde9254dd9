package com.zalrarex.abceedanalytics.domain.usecase.learning.fields;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LearningFieldsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;

/**
 * Builds PredictionScoreUseCase from eight providers in a fixed order. Unlike the appeal and live
 * lecture factories, the store comes fifth here, after the record repository. Callers of create
 * must follow this order, because every argument has the same type.
 */
public final class PredictionScoreUseCase_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 accountRepProvider;

  private final f_2 learningFieldsRepProvider;

  private final f_2 recordRepositoryProvider;

  private final f_2 storeProvider;

  private final f_2 getUniqueKeyByRecordUseCaseProvider;

  private final f_2 useCaseHandlerProvider;

  private final f_2 findContentsUseCaseProvider;

  private PredictionScoreUseCase_Factory(f_2 dispatcherProvider,
      f_2 accountRepProvider,
      f_2 learningFieldsRepProvider, f_2 recordRepositoryProvider,
      f_2 storeProvider,
      f_2 getUniqueKeyByRecordUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 findContentsUseCaseProvider) {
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
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (LearningFieldsRepository) learningFieldsRepProvider.get(), (RecordRepository) recordRepositoryProvider.get(), (PredictionScoreStore) storeProvider.get(), (GetUniqueKeyByRecordUseCase) getUniqueKeyByRecordUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get(), (FindContentsQuestionsUseCase) findContentsUseCaseProvider.get());
  }

  public static PredictionScoreUseCase_Factory create(f_2 dispatcherProvider,
      f_2 accountRepProvider,
      f_2 learningFieldsRepProvider, f_2 recordRepositoryProvider,
      f_2 storeProvider,
      f_2 getUniqueKeyByRecordUseCaseProvider,
      f_2 useCaseHandlerProvider,
      f_2 findContentsUseCaseProvider) {
    return new PredictionScoreUseCase_Factory(dispatcherProvider, accountRepProvider, learningFieldsRepProvider, recordRepositoryProvider, storeProvider, getUniqueKeyByRecordUseCaseProvider, useCaseHandlerProvider, findContentsUseCaseProvider);
  }

  /**
   * Passes the eight dependencies straight to the constructor, for callers that already hold them
   * and have no providers.
   */
  public static PredictionScoreUseCase newInstance(FluxDispatcher dispatcher, AccountRepository accountRepository,
      LearningFieldsRepository learningFieldsRepository, RecordRepository recordRepository, PredictionScoreStore store,
      GetUniqueKeyByRecordUseCase getUniqueKeyByRecordUseCase, UseCaseHandler useCaseHandler,
      FindContentsQuestionsUseCase findContentsQuestionsUseCase) {
    return new PredictionScoreUseCase(dispatcher, accountRepository, learningFieldsRepository, recordRepository, store, getUniqueKeyByRecordUseCase, useCaseHandler, findContentsQuestionsUseCase);
  }
}
