/*
 * Declares the single method that injects dependencies into a given
 * VideoPhraseStudyResultActivity.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseStudyResultActivity_GeneratedInjector {
  void injectVideoPhraseStudyResultActivity(
      VideoPhraseStudyResultActivity videoPhraseStudyResultActivity);
}
