package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

/**
 * Hilt_AiExplanationBugReportDialogFragment casts its component to this type to inject the fragment.
 */
public interface AiExplanationBugReportDialogFragment_GeneratedInjector {
  void injectAiExplanationBugReportDialogFragment(AiExplanationBugReportDialogFragment aiExplanationBugReportDialogFragment);
}
