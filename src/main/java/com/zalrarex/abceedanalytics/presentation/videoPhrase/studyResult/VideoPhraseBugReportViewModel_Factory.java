package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionBugReportUseCase;

/**
 * Each get() fetches a use case from the provider and builds a new VideoPhraseBugReportViewModel,
 * never reusing one.
 */
public final class VideoPhraseBugReportViewModel_Factory implements b_2 {
  private final f_2 useCaseProvider;

  private VideoPhraseBugReportViewModel_Factory(
      f_2 useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VideoPhraseBugReportViewModel get() {
    // The cast fails at run time if the provider yields another type.
    return newInstance((VideoPhraseQuestionBugReportUseCase) useCaseProvider.get());
  }

  public static VideoPhraseBugReportViewModel_Factory create(
      f_2 useCaseProvider) {
    return new VideoPhraseBugReportViewModel_Factory(useCaseProvider);
  }

  public static VideoPhraseBugReportViewModel newInstance(
      VideoPhraseQuestionBugReportUseCase useCase) {
    return new VideoPhraseBugReportViewModel(useCase);
  }
}
