/*
 * Supplies a VideoPhraseLearningPinUseCase by handing a repository from its provider to the
 * module's provideVideoPhraseLearningPinUseCase method. create builds the factory once from the
 * module and the provider. Each later get call pulls a repository and asks the module again,
 * because nothing is cached here.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoPhraseLearningPinUseCase;

public final class UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The provider is raw, so get has to cast its result, and a binding of another type fails there
   * with a ClassCastException.
   */
  private final Provider repositoryProvider;

  private UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory(UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoPhraseLearningPinUseCase get() {
    return provideVideoPhraseLearningPinUseCase(module, (VideoPhraseLearningPinRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory create(UseCaseModule module,
      Provider repositoryProvider) {
    return new UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory(module, repositoryProvider);
  }

  public static VideoPhraseLearningPinUseCase provideVideoPhraseLearningPinUseCase(
      UseCaseModule instance, VideoPhraseLearningPinRepository repository) {
    // Throws a NullPointerException if the module method returns null, because a provides method
    // may not yield null.
    return (VideoPhraseLearningPinUseCase) Preconditions.checkNotNullFromProvides(instance.provideVideoPhraseLearningPinUseCase(repository));
  }
}
