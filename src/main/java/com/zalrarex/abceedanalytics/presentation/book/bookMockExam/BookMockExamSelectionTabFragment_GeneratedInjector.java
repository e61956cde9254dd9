/*
 * Declares the one method that injects members into a BookMockExamSelectionTabFragment.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

public interface BookMockExamSelectionTabFragment_GeneratedInjector {
  void injectBookMockExamSelectionTabFragment(
      BookMockExamSelectionTabFragment bookMockExamSelectionTabFragment);
}
