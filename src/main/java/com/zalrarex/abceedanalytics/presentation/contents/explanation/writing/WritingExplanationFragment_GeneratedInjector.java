/*
 * Contract the component implements so that Hilt_WritingExplanationFragment.inject can cast it and
 * hand over the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.writing;

public interface WritingExplanationFragment_GeneratedInjector {
  void injectWritingExplanationFragment(
      WritingExplanationFragment writingExplanationFragment);
}
