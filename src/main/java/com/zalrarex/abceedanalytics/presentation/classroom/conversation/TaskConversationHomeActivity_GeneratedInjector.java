/*
 * Declares the single method that injects dependencies into a TaskConversationHomeActivity.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

public interface TaskConversationHomeActivity_GeneratedInjector {
    void injectTaskConversationHomeActivity(TaskConversationHomeActivity taskConversationHomeActivity);
}
