package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;

/**
 * Builds a new AiCorrectionQuestionSelectUseCaseImpl on every get() call.
 */
public final class AiCorrectionQuestionSelectUseCaseImpl_Factory implements b_2 {
  private final f_2 generateQuestionRepositoryProvider;

  private final f_2 confirmAccessResolverProvider;

  private AiCorrectionQuestionSelectUseCaseImpl_Factory(
      f_2 generateQuestionRepositoryProvider,
      f_2 confirmAccessResolverProvider) {
    this.generateQuestionRepositoryProvider = generateQuestionRepositoryProvider;
    this.confirmAccessResolverProvider = confirmAccessResolverProvider;
  }

  @Override
  public AiCorrectionQuestionSelectUseCaseImpl get() {
    return newInstance((GenerateQuestionRepository) generateQuestionRepositoryProvider.get(), (AiCorrectionConfirmAccessResolver) confirmAccessResolverProvider.get());
  }

  /**
   * Both parameters share the type f_2, so passing them in swapped order still compiles. The
   * mistake then only shows as a ClassCastException in get().
   */
  public static AiCorrectionQuestionSelectUseCaseImpl_Factory create(
      f_2 generateQuestionRepositoryProvider,
      f_2 confirmAccessResolverProvider) {
    return new AiCorrectionQuestionSelectUseCaseImpl_Factory(generateQuestionRepositoryProvider, confirmAccessResolverProvider);
  }

  /**
   * Parameter order mirrors the constructor. The two types differ, so a mismatch here is caught at
   * compile time.
   */
  public static AiCorrectionQuestionSelectUseCaseImpl newInstance(
      GenerateQuestionRepository generateQuestionRepository,
      AiCorrectionConfirmAccessResolver confirmAccessResolver) {
    return new AiCorrectionQuestionSelectUseCaseImpl(generateQuestionRepository, confirmAccessResolver);
  }
}
