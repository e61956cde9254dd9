/*
 * Declares the one method a component uses to fill the members of a
 * ContentsStudyMyWordEditActivity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword;

public interface ContentsStudyMyWordEditActivity_GeneratedInjector {
  void injectContentsStudyMyWordEditActivity(
      ContentsStudyMyWordEditActivity contentsStudyMyWordEditActivity);
}
