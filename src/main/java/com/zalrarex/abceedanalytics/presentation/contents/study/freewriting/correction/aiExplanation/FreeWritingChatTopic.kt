/*
 * Pairs a chat topic id with a record id string, so it can serve as a timeline chat topic.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation

import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.VideoChatTimelineListAdapter

data class FreeWritingChatTopic(
    override val topicId: Int,
    val idRecord: String) : VideoChatTimelineListAdapter.ChatTopic
