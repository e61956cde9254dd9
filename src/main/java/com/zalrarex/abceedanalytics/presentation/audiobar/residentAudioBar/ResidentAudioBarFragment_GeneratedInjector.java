package com.zalrarex.abceedanalytics.presentation.audiobar.residentAudioBar;

/**
 * Hilt_ResidentAudioBarFragment casts its component to this type to inject the fragment.
 */
public interface ResidentAudioBarFragment_GeneratedInjector {
  void injectResidentAudioBarFragment(ResidentAudioBarFragment residentAudioBarFragment);
}
