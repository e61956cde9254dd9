/*
 * Declares the single injection method that Hilt_VideoWithPhraseExplanationFragment.inject calls
 * after casting its component to this type.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase;

public interface VideoWithPhraseExplanationFragment_GeneratedInjector {
  void injectVideoWithPhraseExplanationFragment(VideoWithPhraseExplanationFragment fragment);
}
