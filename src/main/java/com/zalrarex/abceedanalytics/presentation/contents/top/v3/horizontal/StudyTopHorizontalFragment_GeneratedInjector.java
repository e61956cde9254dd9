/*
 * Hilt_StudyTopHorizontalFragment.inject casts its component to this interface and calls it once.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal;

public interface StudyTopHorizontalFragment_GeneratedInjector {
  void injectStudyTopHorizontalFragment(StudyTopHorizontalFragment studyTopHorizontalFragment);
}
