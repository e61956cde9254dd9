/*
 * Contract the activity component implements to fill a MockExamResultActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v1;

public interface MockExamResultActivity_GeneratedInjector {
  void injectMockExamResultActivity(MockExamResultActivity mockExamResultActivity);
}
