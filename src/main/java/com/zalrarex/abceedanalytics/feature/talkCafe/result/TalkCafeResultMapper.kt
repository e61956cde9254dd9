/*
 * Turns a fetched conversation and its result into a TalkCafeResultSnapshot, then turns a snapshot
 * into the ResultUiModel the result screen draws. The snapshot keeps only plain fields: the
 * speaker becomes a user flag and the voice becomes an optional audio URL. The UI mapping splits
 * lines into user and AI models, builds the animation URL from the character folder, and shows the
 * conversation date only for the history entry route.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversation
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversationResult
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineSpeaker
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.EntryRoute
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.LineUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.OnePhraseUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.ResultUiModel
import java.text.SimpleDateFormat
import java.util.Locale

private const val CHARACTER_LOTTIE_PATH = "lottie/fantastic.json"

private const val API_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

private const val DISPLAY_DATE_TIME_PATTERN = "yyyy/MM/dd HH:mm"

/**
 * trimEnd prevents a double slash, so "a/img/" and "a/img" both become
 * "a/img/lottie/fantastic.json".
 */
fun characterLottieUrl(imageFolderUrl: String): String =
    "${imageFolderUrl.trimEnd('/')}/$CHARACTER_LOTTIE_PATH"

/**
 * Reformats the API timestamp from dash-separated with seconds to slash-separated without seconds.
 * A parse exception or a null parse result gives null rather than throwing.
 */
fun formatConversationDateTime(createdAt: String): String? =
    runCatching {
        // Locale.US keeps parsing and digits independent of the device locale. Building new
        // formatters on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat(API_DATE_TIME_PATTERN, Locale.US).parse(createdAt)
            ?.let { SimpleDateFormat(DISPLAY_DATE_TIME_PATTERN, Locale.US).format(it) }
    }.getOrNull()

fun TalkCafeConversation.toResultSnapshot(result: TalkCafeConversationResult): TalkCafeResultSnapshot =
    TalkCafeResultSnapshot(
        createdAt = createdAt,
        characterImageFolderUrl = character.imageFolderUrl,
        totalComment = result.totalComment,
        onePhrase = TalkCafeResultSnapshot.OnePhrase(
            englishText = result.onePhrase.englishText,
            japaneseText = result.onePhrase.japaneseText,
        ),
        lines = lines.map { line ->
            TalkCafeResultSnapshot.Line(
                id = line.id,
                isUserLine = line.speaker == TalkCafeLineSpeaker.USER,
                englishText = line.englishText,
                hasFeedback = line.hasFeedback,
                audioUrl = line.voice?.audioUrl,
                reaction = line.reaction,
            )
        },
    )

fun TalkCafeResultSnapshot.toResultUiModel(
    entryRoute: EntryRoute,
): ResultUiModel =
    ResultUiModel(
        characterLottieUrl = characterLottieUrl(characterImageFolderUrl),
        totalComment = totalComment,
        onePhrase = OnePhraseUiModel(
            englishText = onePhrase.englishText,
            japaneseText = onePhrase.japaneseText,
        ),
        conversationDateText = if (entryRoute == EntryRoute.HISTORY) {
            // Any other entry route leaves conversationDateText null.
            formatConversationDateTime(createdAt)
        } else {
            null
        },
        lines = lines.map { line ->
            if (line.isUserLine) {
                // User lines keep no audio URL or reaction, and AI lines keep no feedback, so
                // those snapshot fields are dropped on the side that does not use them.
                LineUiModel.User(
                    id = line.id,
                    englishText = line.englishText,
                    hasFeedback = line.hasFeedback,
                    feedback = if (line.hasFeedback) FeedbackState.Loading else FeedbackState.None,
                )
            } else {
                LineUiModel.Ai(
                    id = line.id,
                    englishText = line.englishText,
                    audioUrl = line.audioUrl,
                    reaction = line.reaction,
                )
            }
        },
    )
