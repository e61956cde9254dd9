/*
 * Contract the activity component implements to fill a MockExamResultActivity2's fields.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2;

public interface MockExamResultActivity2_GeneratedInjector {
  void injectMockExamResultActivity2(MockExamResultActivity2 mockExamResultActivity2);
}
