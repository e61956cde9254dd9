/*
 * Declares the single method a component uses to inject a LiveLectureCourseDetailFragment.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail;

// Injector for LiveLectureCourseDetailFragment
public interface LiveLectureCourseDetailFragment_GeneratedInjector {
  void injectLiveLectureCourseDetailFragment(
      LiveLectureCourseDetailFragment liveLectureCourseDetailFragment);
}
