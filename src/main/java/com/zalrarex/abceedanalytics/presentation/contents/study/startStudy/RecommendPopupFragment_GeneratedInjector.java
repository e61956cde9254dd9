/*
 * Declares the single method the component uses to inject a RecommendPopupFragment's members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

public interface RecommendPopupFragment_GeneratedInjector {
  void injectRecommendPopupFragment(RecommendPopupFragment recommendPopupFragment);
}
