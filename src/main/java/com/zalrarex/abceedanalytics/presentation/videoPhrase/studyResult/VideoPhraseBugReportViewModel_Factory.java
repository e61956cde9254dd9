/*
 * Builds VideoPhraseBugReportViewModel objects. create stores one Provider; each get() asks it for
 * a use case and passes that to newInstance, which calls the ViewModel constructor directly.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionBugReportUseCase;

public final class VideoPhraseBugReportViewModel_Factory implements Factory {
  private final Provider useCaseProvider;

  private VideoPhraseBugReportViewModel_Factory(
      Provider useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VideoPhraseBugReportViewModel get() {
    // The Provider is raw, so its Object result is cast here; a provider that yields any other
    // type throws ClassCastException.
    return newInstance((VideoPhraseQuestionBugReportUseCase) useCaseProvider.get());
  }

  public static VideoPhraseBugReportViewModel_Factory create(
      Provider useCaseProvider) {
    return new VideoPhraseBugReportViewModel_Factory(useCaseProvider);
  }

  public static VideoPhraseBugReportViewModel newInstance(
      VideoPhraseQuestionBugReportUseCase useCase) {
    return new VideoPhraseBugReportViewModel(useCase);
  }
}
