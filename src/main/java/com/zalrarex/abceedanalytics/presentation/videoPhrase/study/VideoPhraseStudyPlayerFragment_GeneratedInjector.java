/*
 * Contract that the fragment component meets so the base fragment can inject
 * VideoPhraseStudyPlayerFragment.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study;

public interface VideoPhraseStudyPlayerFragment_GeneratedInjector {
  void injectVideoPhraseStudyPlayerFragment(VideoPhraseStudyPlayerFragment videoPhraseStudyPlayerFragment);
}
