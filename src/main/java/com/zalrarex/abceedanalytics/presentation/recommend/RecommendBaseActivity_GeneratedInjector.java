/*
 * Component contract that Hilt_RecommendBaseActivity casts to for field injection.
 */
package com.zalrarex.abceedanalytics.presentation.recommend;

// Injection graph for RecommendBaseActivity
public interface RecommendBaseActivity_GeneratedInjector {
  void injectRecommendBaseActivity(RecommendBaseActivity recommendBaseActivity);
}
