/*
 * Contract a component implements so VideoAssortFragment fields can be injected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort;

public interface VideoAssortFragment_GeneratedInjector {
  void injectVideoAssortFragment(VideoAssortFragment videoAssortFragment);
}
