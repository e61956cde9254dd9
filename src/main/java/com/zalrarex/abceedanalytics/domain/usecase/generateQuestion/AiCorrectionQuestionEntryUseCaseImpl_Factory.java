package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;

/**
 * Single-source factory. The private constructor leaves create() as the only way to obtain one.
 */
public final class AiCorrectionQuestionEntryUseCaseImpl_Factory implements b_2 {
  private final f_2 generateQuestionRepositoryProvider;

  private AiCorrectionQuestionEntryUseCaseImpl_Factory(
      f_2 generateQuestionRepositoryProvider) {
    this.generateQuestionRepositoryProvider = generateQuestionRepositoryProvider;
  }

  @Override
  public AiCorrectionQuestionEntryUseCaseImpl get() {
    return newInstance((GenerateQuestionRepository) generateQuestionRepositoryProvider.get());
  }

  public static AiCorrectionQuestionEntryUseCaseImpl_Factory create(
      f_2 generateQuestionRepositoryProvider) {
    return new AiCorrectionQuestionEntryUseCaseImpl_Factory(generateQuestionRepositoryProvider);
  }

  /**
   * Takes the repository itself rather than a source, so a caller that already holds one can build
   * the use case without a factory.
   */
  public static AiCorrectionQuestionEntryUseCaseImpl newInstance(
      GenerateQuestionRepository generateQuestionRepository) {
    return new AiCorrectionQuestionEntryUseCaseImpl(generateQuestionRepository);
  }
}
