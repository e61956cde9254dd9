/*
 * The component must implement this interface for the fragment's inject step to fill its fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

public interface VideoAssortExplanationFragment_GeneratedInjector {
  void injectVideoAssortExplanationFragment(
      VideoAssortExplanationFragment videoAssortExplanationFragment);
}
