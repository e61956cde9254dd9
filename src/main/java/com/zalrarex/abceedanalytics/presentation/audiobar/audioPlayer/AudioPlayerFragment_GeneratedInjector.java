/*
 * Contract with one method that injects an AudioPlayerFragment instance.
 */
package com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer;

public interface AudioPlayerFragment_GeneratedInjector {
  void injectAudioPlayerFragment(AudioPlayerFragment audioPlayerFragment);
}
