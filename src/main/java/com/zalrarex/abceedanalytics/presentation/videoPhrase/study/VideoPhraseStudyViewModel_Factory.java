/*
 * Dagger factory for VideoPhraseStudyViewModel. It holds providers for the two video phrase use
 * cases, the learning settings use case and the word voice cache. Each get draws one value from
 * each provider and passes them to the view model constructor. create wraps the providers, while
 * newInstance builds a view model from values that are already resolved.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseWordVoiceCache;

public final class VideoPhraseStudyViewModel_Factory implements Factory<VideoPhraseStudyViewModel> {
  private final Provider<VideoPhraseUseCase> videoPhraseUseCaseProvider;

  private final Provider<VideoPhraseStudyUseCase> videoPhraseStudyUseCaseProvider;

  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  private final Provider<VideoPhraseWordVoiceCache> wordVoiceCacheProvider;

  private VideoPhraseStudyViewModel_Factory(
      Provider<VideoPhraseUseCase> videoPhraseUseCaseProvider,
      Provider<VideoPhraseStudyUseCase> videoPhraseStudyUseCaseProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider,
      Provider<VideoPhraseWordVoiceCache> wordVoiceCacheProvider) {
    this.videoPhraseUseCaseProvider = videoPhraseUseCaseProvider;
    this.videoPhraseStudyUseCaseProvider = videoPhraseStudyUseCaseProvider;
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
    this.wordVoiceCacheProvider = wordVoiceCacheProvider;
  }

  @Override
  public VideoPhraseStudyViewModel get() {
    // Arguments are fetched in constructor order on each call, so each get returns a new view
    // model; whether its dependencies are shared depends on their own bindings.
    return newInstance(videoPhraseUseCaseProvider.get(), videoPhraseStudyUseCaseProvider.get(), learningSettingsUseCaseProvider.get(), wordVoiceCacheProvider.get());
  }

  public static VideoPhraseStudyViewModel_Factory create(
      Provider<VideoPhraseUseCase> videoPhraseUseCaseProvider,
      Provider<VideoPhraseStudyUseCase> videoPhraseStudyUseCaseProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider,
      Provider<VideoPhraseWordVoiceCache> wordVoiceCacheProvider) {
    return new VideoPhraseStudyViewModel_Factory(videoPhraseUseCaseProvider, videoPhraseStudyUseCaseProvider, learningSettingsUseCaseProvider, wordVoiceCacheProvider);
  }

  public static VideoPhraseStudyViewModel newInstance(VideoPhraseUseCase videoPhraseUseCase,
      VideoPhraseStudyUseCase videoPhraseStudyUseCase,
      LearningSettingsUseCase learningSettingsUseCase,
      VideoPhraseWordVoiceCache wordVoiceCache) {
    // Direct constructor call; the argument order must match VideoPhraseStudyViewModel's
    // constructor parameters.
    return new VideoPhraseStudyViewModel(videoPhraseUseCase, videoPhraseStudyUseCase, learningSettingsUseCase, wordVoiceCache);
  }
}
