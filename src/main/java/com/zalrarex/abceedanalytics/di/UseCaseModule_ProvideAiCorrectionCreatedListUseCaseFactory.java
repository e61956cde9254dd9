/*
 * Yields an AiCorrectionCreatedListUseCase by combining a GenerateQuestionRepository with an
 * AiCorrectionConfirmAccessResolver in UseCaseModule.provideAiCorrectionCreatedListUseCase. create
 * captures both providers. Each get() resolves the repository and the resolver and forwards them
 * through a static method that rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionConfirmAccessResolver;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionCreatedListUseCase;

public final class UseCaseModule_ProvideAiCorrectionCreatedListUseCaseFactory implements Factory<AiCorrectionCreatedListUseCase> {
  private final UseCaseModule module;

  private final Provider<GenerateQuestionRepository> generateQuestionRepProvider;

  /**
   * The resolver arrives through a provider like the repository does, so it is resolved per call
   * rather than held as a fixed object.
   */
  private final Provider<AiCorrectionConfirmAccessResolver> confirmAccessResolverProvider;

  private UseCaseModule_ProvideAiCorrectionCreatedListUseCaseFactory(UseCaseModule module,
      Provider<GenerateQuestionRepository> generateQuestionRepProvider,
      Provider<AiCorrectionConfirmAccessResolver> confirmAccessResolverProvider) {
    this.module = module;
    this.generateQuestionRepProvider = generateQuestionRepProvider;
    this.confirmAccessResolverProvider = confirmAccessResolverProvider;
  }

  @Override
  public AiCorrectionCreatedListUseCase get() {
    // The repository is fetched before the resolver, because arguments are evaluated left to
    // right. If the repository provider throws, the resolver is never requested.
    return provideAiCorrectionCreatedListUseCase(module, generateQuestionRepProvider.get(), confirmAccessResolverProvider.get());
  }

  public static UseCaseModule_ProvideAiCorrectionCreatedListUseCaseFactory create(
      UseCaseModule module,
      Provider<GenerateQuestionRepository> generateQuestionRepProvider,
      Provider<AiCorrectionConfirmAccessResolver> confirmAccessResolverProvider) {
    return new UseCaseModule_ProvideAiCorrectionCreatedListUseCaseFactory(module, generateQuestionRepProvider, confirmAccessResolverProvider);
  }

  public static AiCorrectionCreatedListUseCase provideAiCorrectionCreatedListUseCase(
      UseCaseModule instance, GenerateQuestionRepository repository,
      AiCorrectionConfirmAccessResolver resolver) {
    // The parameters are in the same order the module method expects. A null use case triggers a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAiCorrectionCreatedListUseCase(repository, resolver));
  }
}
