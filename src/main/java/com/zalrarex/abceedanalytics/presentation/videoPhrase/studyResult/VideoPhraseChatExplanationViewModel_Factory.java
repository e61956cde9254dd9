/*
 * Builds VideoPhraseChatExplanationViewModel objects from three Providers: a study result use
 * case, a TedTalkRepository and a Context. create only stores the providers. Each get() asks all
 * three for a value and hands them to newInstance, which passes them to the ViewModel constructor
 * in that same order.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResultUseCase;

public final class VideoPhraseChatExplanationViewModel_Factory implements Factory {
  private final Provider videoPhraseStudyResultUseCaseProvider;

  private final Provider tedTalkRepositoryProvider;

  private final Provider contextProvider;

  /**
   * Private, so instances come only from create; the constructor just stores the three providers.
   */
  private VideoPhraseChatExplanationViewModel_Factory(
      Provider videoPhraseStudyResultUseCaseProvider,
      Provider tedTalkRepositoryProvider, Provider contextProvider) {
    this.videoPhraseStudyResultUseCaseProvider = videoPhraseStudyResultUseCaseProvider;
    this.tedTalkRepositoryProvider = tedTalkRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPhraseChatExplanationViewModel get() {
    // Every get() calls all three providers again. The raw results are cast one by one, so a
    // provider that yields the wrong type throws ClassCastException.
    return newInstance((VideoPhraseStudyResultUseCase) videoPhraseStudyResultUseCaseProvider.get(), (TedTalkRepository) tedTalkRepositoryProvider.get(), (Context) contextProvider.get());
  }

  public static VideoPhraseChatExplanationViewModel_Factory create(
      Provider videoPhraseStudyResultUseCaseProvider,
      Provider tedTalkRepositoryProvider, Provider contextProvider) {
    return new VideoPhraseChatExplanationViewModel_Factory(videoPhraseStudyResultUseCaseProvider, tedTalkRepositoryProvider, contextProvider);
  }

  /**
   * Static, so a caller that already holds the use case, repository and Context can build the
   * ViewModel without any Provider.
   */
  public static VideoPhraseChatExplanationViewModel newInstance(
      VideoPhraseStudyResultUseCase videoPhraseStudyResultUseCase,
      TedTalkRepository tedTalkRepository, Context context) {
    return new VideoPhraseChatExplanationViewModel(videoPhraseStudyResultUseCase, tedTalkRepository, context);
  }
}
