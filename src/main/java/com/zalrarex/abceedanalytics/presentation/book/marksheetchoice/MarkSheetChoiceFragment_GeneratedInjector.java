/*
 * Contract the fragment component must meet; Hilt_MarkSheetChoiceFragment.inject() casts its
 * component to it.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice;

public interface MarkSheetChoiceFragment_GeneratedInjector {
  void injectMarkSheetChoiceFragment(MarkSheetChoiceFragment markSheetChoiceFragment);
}
