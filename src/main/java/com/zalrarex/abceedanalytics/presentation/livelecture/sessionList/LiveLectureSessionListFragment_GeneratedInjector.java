/*
 * Injector interface the fragment component must implement to fill
 * LiveLectureSessionListFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

public interface LiveLectureSessionListFragment_GeneratedInjector {
  void injectLiveLectureSessionListFragment(LiveLectureSessionListFragment liveLectureSessionListFragment);
}
