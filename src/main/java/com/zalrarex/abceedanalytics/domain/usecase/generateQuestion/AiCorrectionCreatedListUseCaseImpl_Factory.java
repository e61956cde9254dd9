/*
 * Builds AiCorrectionCreatedListUseCaseImpl objects for Dagger from two suppliers: a
 * GenerateQuestionRepository and an AiCorrectionConfirmAccessResolver. create is the only way to
 * obtain the factory, since its constructor is private. Each get call draws one value from each
 * supplier and passes both to newInstance, which constructs a new use case every time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;

public final class AiCorrectionCreatedListUseCaseImpl_Factory implements Factory {
  private final Provider generateQuestionRepositoryProvider;

  /**
   * Supplies the resolver that the AiCorrectionConfirmAccessResolver factory produces, so each get
   * here also builds a fresh resolver if that factory backs this supplier.
   */
  private final Provider confirmAccessResolverProvider;

  private AiCorrectionCreatedListUseCaseImpl_Factory(
      Provider generateQuestionRepositoryProvider,
      Provider confirmAccessResolverProvider) {
    this.generateQuestionRepositoryProvider = generateQuestionRepositoryProvider;
    this.confirmAccessResolverProvider = confirmAccessResolverProvider;
  }

  @Override
  public AiCorrectionCreatedListUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the repository supplier is always queried
    // before the resolver supplier; both casts throw ClassCastException if the suppliers were
    // swapped in create.
    return newInstance((GenerateQuestionRepository) generateQuestionRepositoryProvider.get(), (AiCorrectionConfirmAccessResolver) confirmAccessResolverProvider.get());
  }

  public static AiCorrectionCreatedListUseCaseImpl_Factory create(
      Provider generateQuestionRepositoryProvider,
      Provider confirmAccessResolverProvider) {
    // Both arguments are raw Provider, so the compiler cannot catch them in reversed order.
    return new AiCorrectionCreatedListUseCaseImpl_Factory(generateQuestionRepositoryProvider, confirmAccessResolverProvider);
  }

  public static AiCorrectionCreatedListUseCaseImpl newInstance(
      GenerateQuestionRepository generateQuestionRepository,
      AiCorrectionConfirmAccessResolver confirmAccessResolver) {
    return new AiCorrectionCreatedListUseCaseImpl(generateQuestionRepository, confirmAccessResolver);
  }
}
