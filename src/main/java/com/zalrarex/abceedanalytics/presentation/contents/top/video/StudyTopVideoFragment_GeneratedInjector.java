package com.zalrarex.abceedanalytics.presentation.contents.top.video;

/**
 * Hilt_StudyTopVideoFragment.inject() casts generatedComponent() to this type and calls it.
 */
public interface StudyTopVideoFragment_GeneratedInjector {
  void injectStudyTopVideoFragment(StudyTopVideoFragment studyTopVideoFragment);
}
