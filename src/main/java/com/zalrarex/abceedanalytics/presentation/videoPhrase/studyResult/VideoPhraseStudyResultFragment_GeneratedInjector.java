/*
 * Declares one method that injects dependencies into a VideoPhraseStudyResultFragment instance.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public interface VideoPhraseStudyResultFragment_GeneratedInjector {
  void injectVideoPhraseStudyResultFragment(VideoPhraseStudyResultFragment videoPhraseStudyResultFragment);
}
