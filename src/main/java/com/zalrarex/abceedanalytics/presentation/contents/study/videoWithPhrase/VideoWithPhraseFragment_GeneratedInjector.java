/*
 * Declares the single method the Hilt component uses to inject the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase;

public interface VideoWithPhraseFragment_GeneratedInjector {
  void injectVideoWithPhraseFragment(VideoWithPhraseFragment videoWithPhraseFragment);
}
