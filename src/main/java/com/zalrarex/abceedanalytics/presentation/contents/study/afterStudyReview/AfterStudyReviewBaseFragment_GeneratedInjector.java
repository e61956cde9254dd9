/*
 * Declares the single hook through which an AfterStudyReviewBaseFragment gets its dependencies
 * injected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview;

public interface AfterStudyReviewBaseFragment_GeneratedInjector {
  void injectAfterStudyReviewBaseFragment(AfterStudyReviewBaseFragment afterStudyReviewBaseFragment);
}
