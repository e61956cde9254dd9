/*
 * Builds a HomePhraseLearningPinUseCase by taking four repositories from their providers and
 * passing them to UseCaseModule.provideHomePhraseLearningPinUseCase. The constructor is private,
 * so create() is the only way to make the factory. Each get() resolves the providers again. The
 * static provide method can also be called on its own with repositories already at hand.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoRepository;
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinUseCase;

public final class UseCaseModule_ProvideHomePhraseLearningPinUseCaseFactory implements Factory {
  /**
   * Module instance whose provide method does the actual construction; it is kept for the whole
   * life of the factory.
   */
  private final UseCaseModule module;

  /**
   * A raw provider, so get() must cast what it returns; anything other than a
   * VideoPhraseLearningPinRepository makes that cast throw ClassCastException.
   */
  private final Provider pinRepositoryProvider;

  private final Provider videoRepositoryProvider;

  private final Provider accountRepositoryProvider;

  private final Provider recordRepositoryProvider;

  private UseCaseModule_ProvideHomePhraseLearningPinUseCaseFactory(UseCaseModule module,
      Provider pinRepositoryProvider,
      Provider videoRepositoryProvider,
      Provider accountRepositoryProvider,
      Provider recordRepositoryProvider) {
    this.module = module;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public HomePhraseLearningPinUseCase get() {
    // Java evaluates arguments left to right, so the providers are read in the order pin, video,
    // account, record. Nothing here caches the use case, so each call reaches the module again.
    return provideHomePhraseLearningPinUseCase(module, (VideoPhraseLearningPinRepository) pinRepositoryProvider.get(), (VideoRepository) videoRepositoryProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (RecordRepository) recordRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideHomePhraseLearningPinUseCaseFactory create(UseCaseModule module,
      Provider pinRepositoryProvider,
      Provider videoRepositoryProvider,
      Provider accountRepositoryProvider,
      Provider recordRepositoryProvider) {
    return new UseCaseModule_ProvideHomePhraseLearningPinUseCaseFactory(module, pinRepositoryProvider, videoRepositoryProvider, accountRepositoryProvider, recordRepositoryProvider);
  }

  public static HomePhraseLearningPinUseCase provideHomePhraseLearningPinUseCase(UseCaseModule instance,
      VideoPhraseLearningPinRepository pinRepository, VideoRepository videoRepository,
      AccountRepository accountRepo, RecordRepository recordRepo) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null use case is never handed back.
    return (HomePhraseLearningPinUseCase) Preconditions.checkNotNullFromProvides(instance.provideHomePhraseLearningPinUseCase(pinRepository, videoRepository, accountRepo, recordRepo));
  }
}
