/*
 * Lets a component fill a MockExamResultQuestionsFragment's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

public interface MockExamResultQuestionsFragment_GeneratedInjector {
  void injectMockExamResultQuestionsFragment(MockExamResultQuestionsFragment fragment);
}
