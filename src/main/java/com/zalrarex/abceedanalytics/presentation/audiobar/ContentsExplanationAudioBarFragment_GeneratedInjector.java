/*
 * Declares the method a Hilt component implements to inject a ContentsExplanationAudioBarFragment;
 * the Hilt base fragment casts its component to this type.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar;

public interface ContentsExplanationAudioBarFragment_GeneratedInjector {
  void injectContentsExplanationAudioBarFragment(ContentsExplanationAudioBarFragment contentsExplanationAudioBarFragment);
}
