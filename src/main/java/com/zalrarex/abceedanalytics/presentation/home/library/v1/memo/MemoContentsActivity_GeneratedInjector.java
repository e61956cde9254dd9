/*
 * Hilt entry point that Hilt_MemoContentsActivity.inject casts its component to.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

public interface MemoContentsActivity_GeneratedInjector {
  void injectMemoContentsActivity(MemoContentsActivity memoContentsActivity);
}
