/*
 * Declares the single method the component implements to inject a VideoTopFragment.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

public interface VideoTopFragment_GeneratedInjector {
  void injectVideoTopFragment(VideoTopFragment videoTopFragment);
}
