package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoPhraseLearningPinUseCase;

/**
 * Builds the pin use case through the module on every get(). The constructor is private, so
 * create() is the only way to get a factory.
 */
public final class UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repositoryProvider;

  private UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory(UseCaseModule module,
      f_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoPhraseLearningPinUseCase get() {
    // The provider is untyped, so a value that is not a VideoPhraseLearningPinRepository fails
    // here with ClassCastException.
    return provideVideoPhraseLearningPinUseCase(module, (VideoPhraseLearningPinRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory create(UseCaseModule module,
      f_2 repositoryProvider) {
    return new UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory(module, repositoryProvider);
  }

  public static VideoPhraseLearningPinUseCase provideVideoPhraseLearningPinUseCase(
      UseCaseModule instance, VideoPhraseLearningPinRepository repository) {
    return (VideoPhraseLearningPinUseCase) e_2.d(instance.provideVideoPhraseLearningPinUseCase(repository));
  }
}
