/*
 * Declares the hook that Hilt_WritingFragment.inject casts its component to and calls once per
 * fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

public interface WritingFragment_GeneratedInjector {
  void injectWritingFragment(WritingFragment writingFragment);
}
