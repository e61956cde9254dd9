/*
 * Creates an AiCorrectionExplanationUseCase from a GenerateQuestionRepository and an
 * AccountRepository through UseCaseModule.provideAiCorrectionExplanationUseCase. The two providers
 * are captured by create. Each get() resolves both and forwards them via a static method that
 * throws when the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionExplanationUseCase;

public final class UseCaseModule_ProvideAiCorrectionExplanationUseCaseFactory implements Factory<AiCorrectionExplanationUseCase> {
  private final UseCaseModule module;

  private final Provider<GenerateQuestionRepository> generateQuestionRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private UseCaseModule_ProvideAiCorrectionExplanationUseCaseFactory(UseCaseModule module,
      Provider<GenerateQuestionRepository> generateQuestionRepProvider,
      Provider<AccountRepository> accountRepProvider) {
    this.module = module;
    this.generateQuestionRepProvider = generateQuestionRepProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public AiCorrectionExplanationUseCase get() {
    // The question repository is requested first and the account repository second. Neither is
    // cached, so every call runs the module method anew.
    return provideAiCorrectionExplanationUseCase(module, generateQuestionRepProvider.get(), accountRepProvider.get());
  }

  public static UseCaseModule_ProvideAiCorrectionExplanationUseCaseFactory create(
      UseCaseModule module,
      Provider<GenerateQuestionRepository> generateQuestionRepProvider,
      Provider<AccountRepository> accountRepProvider) {
    return new UseCaseModule_ProvideAiCorrectionExplanationUseCaseFactory(module, generateQuestionRepProvider, accountRepProvider);
  }

  public static AiCorrectionExplanationUseCase provideAiCorrectionExplanationUseCase(
      UseCaseModule instance, GenerateQuestionRepository repository,
      AccountRepository accountRepository) {
    // Because this method is public and static, the use case can be built without a factory
    // instance. The order repository, then accountRepository, must match the module method's
    // parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideAiCorrectionExplanationUseCase(repository, accountRepository));
  }
}
