/*
 * Injector interface the activity component must implement to fill
 * LiveLectureSessionListActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

public interface LiveLectureSessionListActivity_GeneratedInjector {
  void injectLiveLectureSessionListActivity(
      LiveLectureSessionListActivity liveLectureSessionListActivity);
}
