package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionEntryUseCase;

/**
 * Builds AiCorrectionQuestionEntryUseCase through the module's provideEssayQuestionEntryUseCase.
 * The factory name follows the module method, not the use case type.
 */
public final class UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 generateQuestionRepProvider;

  private UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory(UseCaseModule module,
      f_2 generateQuestionRepProvider) {
    this.module = module;
    this.generateQuestionRepProvider = generateQuestionRepProvider;
  }

  @Override
  public AiCorrectionQuestionEntryUseCase get() {
    // The repository is fetched anew on every call. The provider must yield a
    // GenerateQuestionRepository, or the cast throws.
    return provideEssayQuestionEntryUseCase(module,
        (GenerateQuestionRepository) generateQuestionRepProvider.get());
  }

  public static UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory create(
      UseCaseModule module, f_2 generateQuestionRepProvider) {
    return new UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory(module, generateQuestionRepProvider);
  }

  public static AiCorrectionQuestionEntryUseCase provideEssayQuestionEntryUseCase(
      UseCaseModule instance, GenerateQuestionRepository generateQuestionRepository) {
    return (AiCorrectionQuestionEntryUseCase) e_2.d(instance.provideEssayQuestionEntryUseCase(generateQuestionRepository));
  }
}
