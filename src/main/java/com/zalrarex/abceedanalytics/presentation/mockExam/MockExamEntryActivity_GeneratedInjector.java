/*
 * Declares the one callback through which a component fills a MockExamEntryActivity's injected
 * fields.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam;

public interface MockExamEntryActivity_GeneratedInjector {
  void injectMockExamEntryActivity(MockExamEntryActivity mockExamEntryActivity);
}
