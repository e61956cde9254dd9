/*
 * Carries an integer topic id as a ChatTopic for the video chat timeline adapter.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.VideoChatTimelineListAdapter

/**
 * As a data class, equality and hashing depend only on topicId.
 */
data class VideoPhraseChatTopic(
    override val topicId: Int,
) : VideoChatTimelineListAdapter.ChatTopic
