/*
 * Declares its only member, a method that injects dependencies into a given
 * VideoPhraseStudyTopModeMasterFragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top;

public interface VideoPhraseStudyTopModeMasterFragment_GeneratedInjector {
  void injectVideoPhraseStudyTopModeMasterFragment(
      VideoPhraseStudyTopModeMasterFragment videoPhraseStudyTopModeMasterFragment);
}
