/*
 * Declares the one method a component implements to inject a VideoAssortExplanationPageFragment's
 * members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

public interface VideoAssortExplanationPageFragment_GeneratedInjector {
  void injectVideoAssortExplanationPageFragment(
      VideoAssortExplanationPageFragment videoassortexplanationPageFragment);
}
