/*
 * Interface the fragment component is cast to in Hilt_RichAudioBarFragment.inject.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar;

public interface RichAudioBarFragment_GeneratedInjector {
  void injectRichAudioBarFragment(RichAudioBarFragment richAudioBarFragment);
}
