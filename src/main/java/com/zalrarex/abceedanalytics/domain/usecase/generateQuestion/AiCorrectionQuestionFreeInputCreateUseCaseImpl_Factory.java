/*
 * Builds AiCorrectionQuestionFreeInputCreateUseCaseImpl objects for Dagger from a
 * GenerateQuestionRepository supplier and an AiCorrectionConfirmAccessResolver supplier. create
 * stores both suppliers, and each get call draws one value from each and passes them to
 * newInstance, which constructs a new use case every time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;

public final class AiCorrectionQuestionFreeInputCreateUseCaseImpl_Factory implements Factory {
  /**
   * Holds the GenerateQuestionRepository supplier; the name omits the type, so its role shows only
   * in the cast in get.
   */
  private final Provider repositoryProvider;

  private final Provider confirmAccessResolverProvider;

  private AiCorrectionQuestionFreeInputCreateUseCaseImpl_Factory(
      Provider repositoryProvider,
      Provider confirmAccessResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.confirmAccessResolverProvider = confirmAccessResolverProvider;
  }

  @Override
  public AiCorrectionQuestionFreeInputCreateUseCaseImpl get() {
    // The repository is fetched before the resolver; a mismatch between a supplier and its
    // expected type surfaces only as ClassCastException here.
    return newInstance((GenerateQuestionRepository) repositoryProvider.get(), (AiCorrectionConfirmAccessResolver) confirmAccessResolverProvider.get());
  }

  public static AiCorrectionQuestionFreeInputCreateUseCaseImpl_Factory create(
      Provider repositoryProvider,
      Provider confirmAccessResolverProvider) {
    // Both parameters are raw Provider, so their order must match the constructor's: repository
    // first, resolver second.
    return new AiCorrectionQuestionFreeInputCreateUseCaseImpl_Factory(repositoryProvider, confirmAccessResolverProvider);
  }

  public static AiCorrectionQuestionFreeInputCreateUseCaseImpl newInstance(
      GenerateQuestionRepository repository, AiCorrectionConfirmAccessResolver confirmAccessResolver) {
    return new AiCorrectionQuestionFreeInputCreateUseCaseImpl(repository, confirmAccessResolver);
  }
}
