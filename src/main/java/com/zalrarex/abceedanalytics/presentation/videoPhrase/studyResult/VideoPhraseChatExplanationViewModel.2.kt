package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoAiExplanationLineResource
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import java.util.UUID

private fun List<TimeLineItem>.merge(vararg other: TimeLineItem): List<TimeLineItem> {
    val existingPendingChatIds = other.toMutableList()
    return this.toMutableList()
        .apply {
            // An incoming item with the same uid replaces the existing one in place and is not
            // appended again.
            replaceAll { mergeItem ->
                other.firstOrNull { chatItem -> chatItem.uid == mergeItem.uid }
                    ?.let { existingChatItem ->
                        existingPendingChatIds.remove(existingChatItem)
                        existingChatItem
                    } ?: mergeItem
            }

            // 기존 목록에 없는 항목은 뒤에 이어서 추가
            addAll(existingPendingChatIds)
        }
}

private fun List<TimeLineItem>.merge(other: List<TimeLineItem>): List<TimeLineItem> {
    return merge(*other.toTypedArray())
}

/**
 * The default uid is new on every call, so merge never matches a reconverted line unless a uid is
 * passed.
 */
fun VideoAiExplanationLineResource.toTimeLineItem(
    uid: String = UUID.randomUUID().toString()
): TimeLineItem? {
    return when (role) {
        "user" -> TimeLineItem.Sent(
            uid = uid,
            message = this.text,
            chatId = this.id
        )

        "ai" -> TimeLineItem.Received(
            uid = uid,
            message = this.text,
            chatId = this.id
        )

        else -> null
    }
}
