/*
 * Builds VideoPhraseStudyTopViewModel instances for the dependency graph. create stores three
 * providers. Each get call pulls a value from every provider, in constructor order, and passes
 * them to newInstance, which calls the view model constructor directly.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseUseCase;

public final class VideoPhraseStudyTopViewModel_Factory implements Factory<VideoPhraseStudyTopViewModel> {
  private final Provider<VideoPhraseUseCase> videoPhraseUseCaseProvider;

  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  private final Provider<Context> contextProvider;

  private VideoPhraseStudyTopViewModel_Factory(
      Provider<VideoPhraseUseCase> videoPhraseUseCaseProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider,
      Provider<Context> contextProvider) {
    this.videoPhraseUseCaseProvider = videoPhraseUseCaseProvider;
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Asks every provider on each call, so whether the use cases and context are shared or new
   * depends on how those providers are scoped, not on this factory.
   */
  @Override
  public VideoPhraseStudyTopViewModel get() {
    return newInstance(videoPhraseUseCaseProvider.get(), learningSettingsUseCaseProvider.get(), contextProvider.get());
  }

  public static VideoPhraseStudyTopViewModel_Factory create(
      Provider<VideoPhraseUseCase> videoPhraseUseCaseProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider,
      Provider<Context> contextProvider) {
    return new VideoPhraseStudyTopViewModel_Factory(videoPhraseUseCaseProvider, learningSettingsUseCaseProvider, contextProvider);
  }

  /**
   * Static path that touches no provider, for callers that already hold all three dependencies.
   */
  public static VideoPhraseStudyTopViewModel newInstance(VideoPhraseUseCase videoPhraseUseCase,
      LearningSettingsUseCase learningSettingsUseCase, Context context) {
    return new VideoPhraseStudyTopViewModel(videoPhraseUseCase, learningSettingsUseCase, context);
  }
}
