/*
 * Declares the one method that injects members into a BookMockExamSelectionBaseActivity.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

public interface BookMockExamSelectionBaseActivity_GeneratedInjector {
  void injectBookMockExamSelectionBaseActivity(
      BookMockExamSelectionBaseActivity bookMockExamSelectionBaseActivity);
}
