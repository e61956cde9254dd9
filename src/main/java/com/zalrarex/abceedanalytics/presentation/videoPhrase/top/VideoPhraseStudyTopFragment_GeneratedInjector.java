/*
 * Declares a single method that injects dependencies into a VideoPhraseStudyTopFragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

public interface VideoPhraseStudyTopFragment_GeneratedInjector {
  void injectVideoPhraseStudyTopFragment(VideoPhraseStudyTopFragment videoPhraseStudyTopFragment);
}
