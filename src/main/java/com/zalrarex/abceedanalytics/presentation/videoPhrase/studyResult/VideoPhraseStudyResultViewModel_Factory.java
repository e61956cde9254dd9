/*
 * Builds VideoPhraseStudyResultViewModel instances from three providers: a saved-state handle, the
 * study-result use case and the learning-settings use case. create wraps the providers in a
 * factory. get pulls one value from each provider in constructor order and passes them to
 * newInstance, which calls the view model's constructor directly. Providers are read only inside
 * get, so each call to get constructs a new view model from whatever the providers return at that
 * moment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResultUseCase;

public final class VideoPhraseStudyResultViewModel_Factory implements Factory<VideoPhraseStudyResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VideoPhraseStudyResultUseCase> videoPhraseStudyResultUseCaseProvider;

  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private VideoPhraseStudyResultViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoPhraseStudyResultUseCase> videoPhraseStudyResultUseCaseProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.videoPhraseStudyResultUseCaseProvider = videoPhraseStudyResultUseCaseProvider;
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
  }

  @Override
  public VideoPhraseStudyResultViewModel get() {
    // Argument order must match the view model constructor: saved-state handle, then study-result
    // use case, then learning-settings use case.
    return newInstance(savedStateHandleProvider.get(), videoPhraseStudyResultUseCaseProvider.get(), learningSettingsUseCaseProvider.get());
  }

  public static VideoPhraseStudyResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoPhraseStudyResultUseCase> videoPhraseStudyResultUseCaseProvider,
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider) {
    return new VideoPhraseStudyResultViewModel_Factory(savedStateHandleProvider, videoPhraseStudyResultUseCaseProvider, learningSettingsUseCaseProvider);
  }

  public static VideoPhraseStudyResultViewModel newInstance(SavedStateHandle savedStateHandle,
      VideoPhraseStudyResultUseCase videoPhraseStudyResultUseCase,
      LearningSettingsUseCase learningSettingsUseCase) {
    return new VideoPhraseStudyResultViewModel(savedStateHandle, videoPhraseStudyResultUseCase, learningSettingsUseCase);
  }
}
