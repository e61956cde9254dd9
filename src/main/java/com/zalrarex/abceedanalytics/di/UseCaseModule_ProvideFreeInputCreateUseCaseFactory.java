/*
 * Supplies an AiCorrectionQuestionFreeInputCreateUseCase from a GenerateQuestionRepository and an
 * AiCorrectionConfirmAccessResolver, each held behind its own provider. create stores the module
 * and both providers, and get() asks each provider and casts the result. Both values then pass
 * through the static provideFreeInputCreateUseCase to UseCaseModule.provideFreeInputCreateUseCase,
 * whose result must not be null. Nothing is cached between calls.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionConfirmAccessResolver;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionFreeInputCreateUseCase;

public final class UseCaseModule_ProvideFreeInputCreateUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Yields the GenerateQuestionRepository, which is the first argument to the module method.
   */
  private final Provider generateQuestionRepProvider;

  /**
   * Yields the AiCorrectionConfirmAccessResolver, the second argument to the module method, and it
   * is fetched on every get() just like the repository.
   */
  private final Provider confirmAccessResolverProvider;

  private UseCaseModule_ProvideFreeInputCreateUseCaseFactory(UseCaseModule module,
      Provider generateQuestionRepProvider,
      Provider confirmAccessResolverProvider) {
    this.module = module;
    this.generateQuestionRepProvider = generateQuestionRepProvider;
    this.confirmAccessResolverProvider = confirmAccessResolverProvider;
  }

  @Override
  public AiCorrectionQuestionFreeInputCreateUseCase get() {
    // The repository is obtained before the resolver because arguments are evaluated left to
    // right. If the first provider throws or its cast fails, the resolver provider is never asked.
    return provideFreeInputCreateUseCase(module, (GenerateQuestionRepository) generateQuestionRepProvider.get(),
        (AiCorrectionConfirmAccessResolver) confirmAccessResolverProvider.get());
  }

  /**
   * Both providers are typed only as Provider, so passing them in the wrong order still compiles. It
   * fails only when get() casts.
   */
  public static UseCaseModule_ProvideFreeInputCreateUseCaseFactory create(UseCaseModule module,
      Provider generateQuestionRepProvider,
      Provider confirmAccessResolverProvider) {
    return new UseCaseModule_ProvideFreeInputCreateUseCaseFactory(module, generateQuestionRepProvider, confirmAccessResolverProvider);
  }

  public static AiCorrectionQuestionFreeInputCreateUseCase provideFreeInputCreateUseCase(
      UseCaseModule instance, GenerateQuestionRepository generateQuestionRepository,
      AiCorrectionConfirmAccessResolver confirmAccessResolver) {
    // The value from Preconditions.checkNotNullFromProvides is cast back to AiCorrectionQuestionFreeInputCreateUseCase.
    return (AiCorrectionQuestionFreeInputCreateUseCase) Preconditions.checkNotNullFromProvides(instance.provideFreeInputCreateUseCase(generateQuestionRepository, confirmAccessResolver));
  }
}
