package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import S7.b_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResultUseCase;

/**
 * Builds a new VideoPhraseChatExplanationViewModel on every get(), asking each of the three
 * providers for a fresh value each time.
 */
public final class VideoPhraseChatExplanationViewModel_Factory implements b_2 {
  private final f_2 videoPhraseStudyResultUseCaseProvider;

  private final f_2 tedTalkRepositoryProvider;

  private final f_2 contextProvider;

  private VideoPhraseChatExplanationViewModel_Factory(
      f_2 videoPhraseStudyResultUseCaseProvider,
      f_2 tedTalkRepositoryProvider, f_2 contextProvider) {
    this.videoPhraseStudyResultUseCaseProvider = videoPhraseStudyResultUseCaseProvider;
    this.tedTalkRepositoryProvider = tedTalkRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPhraseChatExplanationViewModel get() {
    // The argument order must match the constructor: use case, repository, then Context. Each cast
    // fails at run time if a provider yields a different type.
    return newInstance((VideoPhraseStudyResultUseCase) videoPhraseStudyResultUseCaseProvider.get(), (TedTalkRepository) tedTalkRepositoryProvider.get(), (Context) contextProvider.get());
  }

  /**
   * The three providers must be passed in the same order the constructor takes them.
   */
  public static VideoPhraseChatExplanationViewModel_Factory create(
      f_2 videoPhraseStudyResultUseCaseProvider,
      f_2 tedTalkRepositoryProvider, f_2 contextProvider) {
    return new VideoPhraseChatExplanationViewModel_Factory(videoPhraseStudyResultUseCaseProvider, tedTalkRepositoryProvider, contextProvider);
  }

  public static VideoPhraseChatExplanationViewModel newInstance(
      VideoPhraseStudyResultUseCase videoPhraseStudyResultUseCase,
      TedTalkRepository tedTalkRepository, Context context) {
    return new VideoPhraseChatExplanationViewModel(videoPhraseStudyResultUseCase, tedTalkRepository, context);
  }
}
