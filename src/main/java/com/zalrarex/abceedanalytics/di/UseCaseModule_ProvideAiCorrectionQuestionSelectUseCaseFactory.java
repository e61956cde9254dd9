/*
 * Produces an AiCorrectionQuestionSelectUseCase from a GenerateQuestionRepository and an
 * AiCorrectionConfirmAccessResolver, handed to
 * UseCaseModule.provideAiCorrectionQuestionSelectUseCase. Its inputs are the same two dependency
 * types the created-list factory takes, but they go to a different module method. create fixes the
 * module and providers, and each get() resolves both and passes the result through a null check.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionConfirmAccessResolver;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionSelectUseCase;

public final class UseCaseModule_ProvideAiCorrectionQuestionSelectUseCaseFactory implements Factory<AiCorrectionQuestionSelectUseCase> {
  private final UseCaseModule module;

  private final Provider<GenerateQuestionRepository> generateQuestionRepProvider;

  private final Provider<AiCorrectionConfirmAccessResolver> confirmAccessResolverProvider;

  private UseCaseModule_ProvideAiCorrectionQuestionSelectUseCaseFactory(UseCaseModule module,
      Provider<GenerateQuestionRepository> generateQuestionRepProvider,
      Provider<AiCorrectionConfirmAccessResolver> confirmAccessResolverProvider) {
    this.module = module;
    this.generateQuestionRepProvider = generateQuestionRepProvider;
    this.confirmAccessResolverProvider = confirmAccessResolverProvider;
  }

  @Override
  public AiCorrectionQuestionSelectUseCase get() {
    // Left-to-right evaluation means the repository provider is asked before the resolver
    // provider. A failure in the first leaves the second unasked, and no use case is built.
    return provideAiCorrectionQuestionSelectUseCase(module, generateQuestionRepProvider.get(), confirmAccessResolverProvider.get());
  }

  public static UseCaseModule_ProvideAiCorrectionQuestionSelectUseCaseFactory create(
      UseCaseModule module,
      Provider<GenerateQuestionRepository> generateQuestionRepProvider,
      Provider<AiCorrectionConfirmAccessResolver> confirmAccessResolverProvider) {
    return new UseCaseModule_ProvideAiCorrectionQuestionSelectUseCaseFactory(module, generateQuestionRepProvider, confirmAccessResolverProvider);
  }

  public static AiCorrectionQuestionSelectUseCase provideAiCorrectionQuestionSelectUseCase(
      UseCaseModule instance, GenerateQuestionRepository repository,
      AiCorrectionConfirmAccessResolver resolver) {
    // The repository and resolver are passed in the order the module method declares.
    // checkNotNullFromProvides throws a NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAiCorrectionQuestionSelectUseCase(repository, resolver));
  }
}
