/*
 * Lets the fragment component inject the members of StudyTopBaseFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

public interface StudyTopBaseFragment_GeneratedInjector {
  void injectStudyTopBaseFragment(StudyTopBaseFragment studyTopBaseFragment);
}
