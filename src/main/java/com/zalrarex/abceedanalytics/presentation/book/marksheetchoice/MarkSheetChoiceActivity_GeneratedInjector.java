/*
 * Contract the activity component must meet; Hilt_MarkSheetChoiceActivity.inject() casts its
 * component to it.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

public interface MarkSheetChoiceActivity_GeneratedInjector {
  void injectMarkSheetChoiceActivity(MarkSheetChoiceActivity markSheetChoiceActivity);
}
