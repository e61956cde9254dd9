/*
 * Supplies VideoPhraseStudyUseCaseImpl objects built from account, movie and video repositories
 * plus a StudyTimeUseCase. create keeps the four providers, and get() resolves them into
 * newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

/**
 * Stores providers, not values, so dependencies are looked up afresh on every get().
 */
public final class VideoPhraseStudyUseCaseImpl_Factory implements Factory<VideoPhraseStudyUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<VideoRepository> videoRepProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private VideoPhraseStudyUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<MovieRepository> movieRepProvider, Provider<VideoRepository> videoRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.videoRepProvider = videoRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public VideoPhraseStudyUseCaseImpl get() {
    // Providers are queried in argument order: account, movie, video, then the study-time use
    // case. A throwing provider stops the ones after it. Each call returns a new use case.
    return newInstance(accountRepProvider.get(), movieRepProvider.get(), videoRepProvider.get(), studyTimeUseCaseProvider.get());
  }

  public static VideoPhraseStudyUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepProvider, Provider<MovieRepository> movieRepProvider,
      Provider<VideoRepository> videoRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    return new VideoPhraseStudyUseCaseImpl_Factory(accountRepProvider, movieRepProvider, videoRepProvider, studyTimeUseCaseProvider);
  }

  /**
   * Mirrors the constructor exactly. The four parameter types differ, so the compiler rejects a
   * misordered call.
   */
  public static VideoPhraseStudyUseCaseImpl newInstance(AccountRepository accountRepository,
      MovieRepository movieRepository, VideoRepository videoRepository, StudyTimeUseCase stuc) {
    return new VideoPhraseStudyUseCaseImpl(accountRepository, movieRepository, videoRepository, stuc);
  }
}
