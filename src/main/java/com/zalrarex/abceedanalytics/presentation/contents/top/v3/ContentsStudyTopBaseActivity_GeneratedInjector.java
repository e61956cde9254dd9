/*
 * Declares the single method through which a ContentsStudyTopBaseActivity receives its injected
 * members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

public interface ContentsStudyTopBaseActivity_GeneratedInjector {
  void injectContentsStudyTopBaseActivity(ContentsStudyTopBaseActivity contentsStudyTopBaseActivity);
}
