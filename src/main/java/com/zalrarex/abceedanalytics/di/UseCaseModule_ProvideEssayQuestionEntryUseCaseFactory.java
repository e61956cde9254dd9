/*
 * Supplies an AiCorrectionQuestionEntryUseCase by taking a GenerateQuestionRepository from its one
 * provider and passing it to UseCaseModule.provideEssayQuestionEntryUseCase. The factory and
 * module method carry the essay name, while the type they return is
 * AiCorrectionQuestionEntryUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionEntryUseCase;

public final class UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider generateQuestionRepProvider;

  private UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory(UseCaseModule module,
      Provider generateQuestionRepProvider) {
    this.module = module;
    this.generateQuestionRepProvider = generateQuestionRepProvider;
  }

  @Override
  public AiCorrectionQuestionEntryUseCase get() {
    // The provider is queried on every call, so the repository passed in is whatever it yields at
    // that moment. A result of another type fails here with ClassCastException.
    return provideEssayQuestionEntryUseCase(module,
        (GenerateQuestionRepository) generateQuestionRepProvider.get());
  }

  public static UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory create(
      UseCaseModule module, Provider generateQuestionRepProvider) {
    return new UseCaseModule_ProvideEssayQuestionEntryUseCaseFactory(module, generateQuestionRepProvider);
  }

  public static AiCorrectionQuestionEntryUseCase provideEssayQuestionEntryUseCase(
      UseCaseModule instance, GenerateQuestionRepository generateQuestionRepository) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning it.
    return (AiCorrectionQuestionEntryUseCase) Preconditions.checkNotNullFromProvides(instance.provideEssayQuestionEntryUseCase(generateQuestionRepository));
  }
}
