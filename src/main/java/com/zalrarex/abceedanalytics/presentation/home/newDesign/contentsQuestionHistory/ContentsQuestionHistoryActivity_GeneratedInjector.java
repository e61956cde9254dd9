/*
 * Hook on the activity's component that Hilt_ContentsQuestionHistoryActivity.inject() casts to and
 * calls to fill the activity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory;

public interface ContentsQuestionHistoryActivity_GeneratedInjector {
  void injectContentsQuestionHistoryActivity(
      ContentsQuestionHistoryActivity contentsQuestionHistoryActivity);
}
