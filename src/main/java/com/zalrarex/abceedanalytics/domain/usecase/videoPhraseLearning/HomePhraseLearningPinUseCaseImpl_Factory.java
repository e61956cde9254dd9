/*
 * Supplies HomePhraseLearningPinUseCaseImpl objects to Dagger from four repository providers: pin,
 * video, account and record. create only stores the providers. Each get() pulls one value from
 * every provider and passes them through newInstance to the constructor, so every call builds a
 * new use case. newInstance can also be called directly with repositories already in hand, which
 * skips the providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoRepository;
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePhraseLearningPinUseCaseImpl_Factory implements Factory<HomePhraseLearningPinUseCaseImpl> {
  private final Provider<VideoPhraseLearningPinRepository> pinRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  private HomePhraseLearningPinUseCaseImpl_Factory(
      Provider<VideoPhraseLearningPinRepository> pinRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public HomePhraseLearningPinUseCaseImpl get() {
    // Every provider is read again on each call, so whether repositories are shared between use
    // cases depends on how those providers are scoped. If any provider throws, no use case is
    // built.
    return newInstance(pinRepositoryProvider.get(), videoRepositoryProvider.get(), accountRepositoryProvider.get(), recordRepositoryProvider.get());
  }

  public static HomePhraseLearningPinUseCaseImpl_Factory create(
      Provider<VideoPhraseLearningPinRepository> pinRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new HomePhraseLearningPinUseCaseImpl_Factory(pinRepositoryProvider, videoRepositoryProvider, accountRepositoryProvider, recordRepositoryProvider);
  }

  // The argument order matches the HomePhraseLearningPinUseCaseImpl constructor. The four
  // parameter types all differ, so a mismatch fails to compile rather than passing the wrong
  // repository.
  public static HomePhraseLearningPinUseCaseImpl newInstance(
      VideoPhraseLearningPinRepository pinRepository, VideoRepository videoRepository,
      AccountRepository accountRepository, RecordRepository recordRepository) {
    return new HomePhraseLearningPinUseCaseImpl(pinRepository, videoRepository, accountRepository, recordRepository);
  }
}
