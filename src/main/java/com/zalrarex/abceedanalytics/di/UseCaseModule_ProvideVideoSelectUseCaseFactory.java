/*
 * Supplies a VideoSelectUseCase that the module builds from two repositories, one for video phrase
 * learning pins and one for videos. The factory keeps the module and both providers. Each get call
 * reads the pin provider first and the video provider second, then passes both to the module's
 * provideVideoSelectUseCase. Nothing is cached here, so repeated get calls ask the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.VideoRepository;
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoSelectUseCase;

public final class UseCaseModule_ProvideVideoSelectUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider pinRepositoryProvider;

  private final Provider videoRepositoryProvider;

  private UseCaseModule_ProvideVideoSelectUseCaseFactory(UseCaseModule module,
      Provider pinRepositoryProvider,
      Provider videoRepositoryProvider) {
    this.module = module;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideoSelectUseCase get() {
    // The argument order matches the static method: pin repository first, then video repository.
    // Swapping the providers in create would fail at these casts.
    return provideVideoSelectUseCase(module, (VideoPhraseLearningPinRepository) pinRepositoryProvider.get(),
        (VideoRepository) videoRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideVideoSelectUseCaseFactory create(UseCaseModule module,
      Provider pinRepositoryProvider,
      Provider videoRepositoryProvider) {
    return new UseCaseModule_ProvideVideoSelectUseCaseFactory(module, pinRepositoryProvider, videoRepositoryProvider);
  }

  public static VideoSelectUseCase provideVideoSelectUseCase(UseCaseModule instance,
      VideoPhraseLearningPinRepository pinRepository, VideoRepository videoRepository) {
    return (VideoSelectUseCase) Preconditions.checkNotNullFromProvides(instance.provideVideoSelectUseCase(pinRepository, videoRepository));
  }
}
