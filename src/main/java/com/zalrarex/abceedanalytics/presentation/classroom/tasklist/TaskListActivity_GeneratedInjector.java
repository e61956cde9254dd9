/*
 * Declares the hook that Hilt_TaskListActivity.inject casts its component to and calls.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist;

public interface TaskListActivity_GeneratedInjector {
    void injectTaskListActivity(TaskListActivity taskListActivity);
}
