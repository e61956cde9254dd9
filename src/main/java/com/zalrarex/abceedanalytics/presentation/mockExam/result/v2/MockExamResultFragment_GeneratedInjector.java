/*
 * Contract the fragment component implements to fill a MockExamResultFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

public interface MockExamResultFragment_GeneratedInjector {
  void injectMockExamResultFragment(MockExamResultFragment mockExamResultFragment);
}
