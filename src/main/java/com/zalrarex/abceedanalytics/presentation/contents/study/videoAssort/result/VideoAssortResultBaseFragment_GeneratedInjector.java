/*
 * Declares the one method a component implements to inject a VideoAssortResultBaseFragment's
 * members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result;

public interface VideoAssortResultBaseFragment_GeneratedInjector {
  void injectVideoAssortResultBaseFragment(VideoAssortResultBaseFragment videoassortresultbaseFragment);
}
