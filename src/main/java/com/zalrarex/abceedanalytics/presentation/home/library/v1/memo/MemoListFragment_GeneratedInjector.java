/*
 * Hilt entry point that Hilt_MemoListFragment.inject casts its component to.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo;

public interface MemoListFragment_GeneratedInjector {
  void injectMemoListFragment(MemoListFragment memoListFragment);
}
