/*
 * Lets the activity component inject a TaskDetailBaseActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail;

public interface TaskDetailBaseActivity_GeneratedInjector {
  void injectTaskDetailBaseActivity(TaskDetailBaseActivity taskDetailBaseActivity);
}
