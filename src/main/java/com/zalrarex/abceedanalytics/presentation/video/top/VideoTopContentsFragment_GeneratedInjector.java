/*
 * Declares the single method through which VideoTopFragment-style injection fills
 * VideoTopContentsFragment.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

public interface VideoTopContentsFragment_GeneratedInjector {
  void injectVideoTopContentsFragment(VideoTopContentsFragment videoTopContentsFragment);
}
