package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;

/**
 * Builds AiCorrectionExplanationUseCaseImpl from an AccountRepository directly, not through
 * AiCorrectionConfirmAccessResolver as the created-list, select and free-input factories do.
 */
public final class AiCorrectionExplanationUseCaseImpl_Factory implements b_2 {
  private final f_2 generateQuestionRepositoryProvider;

  private final f_2 accountRepositoryProvider;

  private AiCorrectionExplanationUseCaseImpl_Factory(
      f_2 generateQuestionRepositoryProvider,
      f_2 accountRepositoryProvider) {
    this.generateQuestionRepositoryProvider = generateQuestionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AiCorrectionExplanationUseCaseImpl get() {
    // Each call reads both sources again and returns a new instance. A null source field throws
    // NullPointerException here, because the constructor checks nothing.
    return newInstance((GenerateQuestionRepository) generateQuestionRepositoryProvider.get(), (AccountRepository) accountRepositoryProvider.get());
  }

  public static AiCorrectionExplanationUseCaseImpl_Factory create(
      f_2 generateQuestionRepositoryProvider,
      f_2 accountRepositoryProvider) {
    return new AiCorrectionExplanationUseCaseImpl_Factory(generateQuestionRepositoryProvider, accountRepositoryProvider);
  }

  public static AiCorrectionExplanationUseCaseImpl newInstance(
      GenerateQuestionRepository generateQuestionRepository, AccountRepository accountRepository) {
    return new AiCorrectionExplanationUseCaseImpl(generateQuestionRepository, accountRepository);
  }
}
