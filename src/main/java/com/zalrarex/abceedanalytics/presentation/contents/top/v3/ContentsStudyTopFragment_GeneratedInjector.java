/*
 * Declares one method that injects an existing ContentsStudyTopFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

public interface ContentsStudyTopFragment_GeneratedInjector {
  void injectContentsStudyTopFragment(ContentsStudyTopFragment contentsStudyTopFragment);
}
