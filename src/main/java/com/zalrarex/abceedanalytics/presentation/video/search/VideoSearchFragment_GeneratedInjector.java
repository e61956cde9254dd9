/*
 * Declares the call a component uses to inject a VideoSearchFragment.
 */
package com.zalrarex.abceedanalytics.presentation.video.search;

public interface VideoSearchFragment_GeneratedInjector {
  void injectVideoSearchFragment(VideoSearchFragment videoSearchFragment);
}
