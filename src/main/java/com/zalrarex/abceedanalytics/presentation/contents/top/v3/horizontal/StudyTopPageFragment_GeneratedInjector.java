/*
 * Hilt_StudyTopPageFragment.inject casts its component to this interface and calls it once.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal;

public interface StudyTopPageFragment_GeneratedInjector {
  void injectStudyTopPageFragment(StudyTopPageFragment studyTopPageFragment);
}
