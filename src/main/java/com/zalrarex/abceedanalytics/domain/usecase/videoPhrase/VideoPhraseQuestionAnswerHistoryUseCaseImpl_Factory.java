/*
 * Supplies VideoPhraseQuestionAnswerHistoryUseCaseImpl objects that need only a VideoRepository.
 * create stores the repository provider, get() resolves it, and newInstance runs the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.VideoRepository;

public final class VideoPhraseQuestionAnswerHistoryUseCaseImpl_Factory implements Factory<VideoPhraseQuestionAnswerHistoryUseCaseImpl> {
  private final Provider<VideoRepository> videoRepProvider;

  private VideoPhraseQuestionAnswerHistoryUseCaseImpl_Factory(
      Provider<VideoRepository> videoRepProvider) {
    this.videoRepProvider = videoRepProvider;
  }

  @Override
  public VideoPhraseQuestionAnswerHistoryUseCaseImpl get() {
    // Each call resolves the provider again and constructs a new use case. Whether the repository
    // instance is shared depends on how its provider is bound.
    return newInstance(videoRepProvider.get());
  }

  public static VideoPhraseQuestionAnswerHistoryUseCaseImpl_Factory create(
      Provider<VideoRepository> videoRepProvider) {
    return new VideoPhraseQuestionAnswerHistoryUseCaseImpl_Factory(videoRepProvider);
  }

  public static VideoPhraseQuestionAnswerHistoryUseCaseImpl newInstance(
      VideoRepository videoRepository) {
    return new VideoPhraseQuestionAnswerHistoryUseCaseImpl(videoRepository);
  }
}
