/*
 * Component contract that injects a MarkSheetActivity's dependencies into it.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet;

public interface MarkSheetActivity_GeneratedInjector {
  void injectMarkSheetActivity(MarkSheetActivity markSheetActivity);
}
