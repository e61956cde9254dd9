/*
 * Maps domain conversation history to the history screen's UI models. The talk content type
 * becomes a badge, and each conversation summary becomes a row with a reformatted date, a
 * character image URL and episode labels.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversationHistory
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversationSummary
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import java.text.SimpleDateFormat
import java.util.Locale

private const val API_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
private const val DISPLAY_DATE_TIME_PATTERN = "yyyy/MM/dd HH:mm"
private const val CHARACTER_IMAGE_FILE_NAME = "default.png"

/**
 * Returns null instead of throwing if the input does not match the API pattern. Seconds are
 * dropped, and both formats use the default time zone, so the clock time is unchanged.
 */
internal fun formatHistoryDateTime(createdAt: String): String? {
    // New formatter instances are created on each call because SimpleDateFormat is not
    // thread-safe.
    return runCatching {
        val date = SimpleDateFormat(API_DATE_TIME_PATTERN, Locale.US)
            .apply { isLenient = false }
            .parse(createdAt)
        date?.let { parsed ->
            SimpleDateFormat(DISPLAY_DATE_TIME_PATTERN, Locale.US).format(parsed)
        }
    }.getOrNull()
}

internal fun TalkCafeTalkContentType.toContentBadge(): TalkCafeHistoryContract.ContentBadge {
    // The when is exhaustive, so adding a domain type fails compilation until a badge is chosen
    // for it.
    return when (this) {
        TalkCafeTalkContentType.MOVIE -> TalkCafeHistoryContract.ContentBadge.MOVIE
        TalkCafeTalkContentType.DRAMA_EPISODE -> TalkCafeHistoryContract.ContentBadge.DRAMA
        TalkCafeTalkContentType.TED_TALK -> TalkCafeHistoryContract.ContentBadge.TED
        TalkCafeTalkContentType.NEWS -> TalkCafeHistoryContract.ContentBadge.NEWS
    }
}

internal fun TalkCafeConversationHistory.toHistoryUiModel(
    talkContentType: TalkCafeTalkContentType,
): TalkCafeHistoryContract.HistoryUiModel = TalkCafeHistoryContract.HistoryUiModel(
    talkContent = TalkCafeHistoryContract.TalkContentUiModel(
        badge = talkContentType.toContentBadge(),
        imageUrl = talkContent.verticalImageUrl,
        title = talkContent.title,
    ),
    conversations = conversations.map { it.toConversationUiModel() },
)

private fun TalkCafeConversationSummary.toConversationUiModel() =
    TalkCafeHistoryContract.ConversationUiModel(
        id = id,
        dateText = formatHistoryDateTime(createdAt),
        characterImageUrl = "${character.imageFolderUrl.trimEnd('/')}/$CHARACTER_IMAGE_FILE_NAME",
        episodeLabels = listOfNotNull(seasonTitle, episodeName).filter { it.isNotBlank() },
        firstUserLine = firstUserLine,
    )
