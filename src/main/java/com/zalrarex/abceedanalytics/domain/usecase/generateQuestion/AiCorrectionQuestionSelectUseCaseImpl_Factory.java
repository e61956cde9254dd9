/*
 * Builds AiCorrectionQuestionSelectUseCaseImpl objects for Dagger from a
 * GenerateQuestionRepository supplier and an AiCorrectionConfirmAccessResolver supplier. The
 * private constructor forces use of create. Each get call fetches one value from each supplier,
 * repository first, and hands both to newInstance, which constructs a fresh use case every time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;

public final class AiCorrectionQuestionSelectUseCaseImpl_Factory implements Factory {
  private final Provider generateQuestionRepositoryProvider;

  /**
   * Supplies the access resolver shared in type with the created-list and free-input use cases.
   */
  private final Provider confirmAccessResolverProvider;

  private AiCorrectionQuestionSelectUseCaseImpl_Factory(
      Provider generateQuestionRepositoryProvider,
      Provider confirmAccessResolverProvider) {
    this.generateQuestionRepositoryProvider = generateQuestionRepositoryProvider;
    this.confirmAccessResolverProvider = confirmAccessResolverProvider;
  }

  @Override
  public AiCorrectionQuestionSelectUseCaseImpl get() {
    // Casting each supplier's result is where a swapped create call fails.
    return newInstance((GenerateQuestionRepository) generateQuestionRepositoryProvider.get(), (AiCorrectionConfirmAccessResolver) confirmAccessResolverProvider.get());
  }

  /**
   * Both parameters share the type Provider, so passing them in swapped order still compiles. The
   * mistake then only shows as a ClassCastException in get().
   */
  public static AiCorrectionQuestionSelectUseCaseImpl_Factory create(
      Provider generateQuestionRepositoryProvider,
      Provider confirmAccessResolverProvider) {
    return new AiCorrectionQuestionSelectUseCaseImpl_Factory(generateQuestionRepositoryProvider, confirmAccessResolverProvider);
  }

  /**
   * Bypasses the suppliers entirely; the caller passes ready instances in repository-then-resolver
   * order.
   */
  public static AiCorrectionQuestionSelectUseCaseImpl newInstance(
      GenerateQuestionRepository generateQuestionRepository,
      AiCorrectionConfirmAccessResolver confirmAccessResolver) {
    return new AiCorrectionQuestionSelectUseCaseImpl(generateQuestionRepository, confirmAccessResolver);
  }
}
