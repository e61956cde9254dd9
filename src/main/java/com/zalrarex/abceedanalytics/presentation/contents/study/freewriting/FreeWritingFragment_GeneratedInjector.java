/*
 * Declares the call through which a component fills a free writing fragment's injected fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting;

public interface FreeWritingFragment_GeneratedInjector {
  void injectFreeWritingFragment(FreeWritingFragment freeWritingFragment);
}
