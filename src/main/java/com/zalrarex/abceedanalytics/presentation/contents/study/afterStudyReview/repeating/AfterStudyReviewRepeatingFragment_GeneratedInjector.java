/*
 * Declares the single hook a component uses to inject the repeating fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating;

public interface AfterStudyReviewRepeatingFragment_GeneratedInjector {
  void injectAfterStudyReviewRepeatingFragment(AfterStudyReviewRepeatingFragment fragment);
}
