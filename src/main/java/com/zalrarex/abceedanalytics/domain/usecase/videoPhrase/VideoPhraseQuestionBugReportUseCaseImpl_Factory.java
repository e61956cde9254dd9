/*
 * Supplies VideoPhraseQuestionBugReportUseCaseImpl objects whose only dependency is a
 * VideoRepository. create stores its provider, and get() resolves it into newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.VideoRepository;

public final class VideoPhraseQuestionBugReportUseCaseImpl_Factory implements Factory<VideoPhraseQuestionBugReportUseCaseImpl> {
  private final Provider<VideoRepository> videoRepProvider;

  private VideoPhraseQuestionBugReportUseCaseImpl_Factory(
      Provider<VideoRepository> videoRepProvider) {
    this.videoRepProvider = videoRepProvider;
  }

  @Override
  public VideoPhraseQuestionBugReportUseCaseImpl get() {
    // Each call yields a new use-case object. The repository is whatever the provider returns at
    // that moment.
    return newInstance(videoRepProvider.get());
  }

  public static VideoPhraseQuestionBugReportUseCaseImpl_Factory create(
      Provider<VideoRepository> videoRepProvider) {
    return new VideoPhraseQuestionBugReportUseCaseImpl_Factory(videoRepProvider);
  }

  public static VideoPhraseQuestionBugReportUseCaseImpl newInstance(VideoRepository videoRepository) {
    return new VideoPhraseQuestionBugReportUseCaseImpl(videoRepository);
  }
}
