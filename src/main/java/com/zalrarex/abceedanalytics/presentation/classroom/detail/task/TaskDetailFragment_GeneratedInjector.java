/*
 * Hilt_TaskDetailFragment casts its component to this type to inject the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task;

public interface TaskDetailFragment_GeneratedInjector {
  void injectTaskDetailFragment(TaskDetailFragment taskDetailFragment);
}
