package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionConfirmAccessResolver;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionFreeInputCreateUseCase;

/**
 * Builds AiCorrectionQuestionFreeInputCreateUseCase through the module's
 * provideFreeInputCreateUseCase. Its second dependency is an access resolver, not a repository.
 */
public final class UseCaseModule_ProvideFreeInputCreateUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 generateQuestionRepProvider;

  private final f_2 confirmAccessResolverProvider;

  private UseCaseModule_ProvideFreeInputCreateUseCaseFactory(UseCaseModule module,
      f_2 generateQuestionRepProvider,
      f_2 confirmAccessResolverProvider) {
    this.module = module;
    this.generateQuestionRepProvider = generateQuestionRepProvider;
    this.confirmAccessResolverProvider = confirmAccessResolverProvider;
  }

  @Override
  public AiCorrectionQuestionFreeInputCreateUseCase get() {
    // The repository provider is read first, then the resolver provider, matching the module
    // method's parameters. Both are fetched anew per call.
    return provideFreeInputCreateUseCase(module, (GenerateQuestionRepository) generateQuestionRepProvider.get(),
        (AiCorrectionConfirmAccessResolver) confirmAccessResolverProvider.get());
  }

  /**
   * Both providers are typed only as f_2, so passing them in the wrong order still compiles. It
   * fails only when get() casts.
   */
  public static UseCaseModule_ProvideFreeInputCreateUseCaseFactory create(UseCaseModule module,
      f_2 generateQuestionRepProvider,
      f_2 confirmAccessResolverProvider) {
    return new UseCaseModule_ProvideFreeInputCreateUseCaseFactory(module, generateQuestionRepProvider, confirmAccessResolverProvider);
  }

  public static AiCorrectionQuestionFreeInputCreateUseCase provideFreeInputCreateUseCase(
      UseCaseModule instance, GenerateQuestionRepository generateQuestionRepository,
      AiCorrectionConfirmAccessResolver confirmAccessResolver) {
    // The value from e_2.d is cast back to AiCorrectionQuestionFreeInputCreateUseCase.
    return (AiCorrectionQuestionFreeInputCreateUseCase) e_2.d(instance.provideFreeInputCreateUseCase(generateQuestionRepository, confirmAccessResolver));
  }
}
