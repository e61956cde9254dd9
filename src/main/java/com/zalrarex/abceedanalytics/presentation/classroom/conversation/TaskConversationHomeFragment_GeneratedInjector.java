/*
 * Declares the single method that injects dependencies into a TaskConversationHomeFragment.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.conversation;

public interface TaskConversationHomeFragment_GeneratedInjector {
    void injectTaskConversationHomeFragment(TaskConversationHomeFragment taskConversationHomeFragment);
}
