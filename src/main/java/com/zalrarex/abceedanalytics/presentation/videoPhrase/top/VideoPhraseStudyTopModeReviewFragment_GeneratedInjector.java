/*
 * Declares one method that injects dependencies into a given VideoPhraseStudyTopModeReviewFragment
 * instance.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

public interface VideoPhraseStudyTopModeReviewFragment_GeneratedInjector {
  void injectVideoPhraseStudyTopModeReviewFragment(
      VideoPhraseStudyTopModeReviewFragment videoPhraseStudyTopModeReviewFragment);
}
