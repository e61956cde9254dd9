/*
 * Drives the AI explanation timeline for one phrase by committing a series of item lists to store.
 * It first shows the topic phrase with a sending placeholder. After half a second it shows a sent
 * message with a receiving placeholder. It then fetches the explanation and commits the returned
 * lines, or commits an error item if the fetch fails. Two random uids link the placeholders to the
 * items that later replace them.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationResponse
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun MoviePhraseStudyUseCaseImpl.prepareAiExplanation(phraseId: Int, paragraphEn: String) =
        coroutineScope {
            val sentMessageUid = UUID.randomUUID().toString()
            val receivedMessageUid = UUID.randomUUID().toString()
            var currentTimelineItemList: List<TimeLineItem> =
                    mutableListOf(
                            TimeLineItem.TopicPhrase(phraseId.toString(), paragraphEn),
                            TimeLineItem.Sending(sentMessageUid, null)
                    )

            store.commitTimelineItemList(currentTimelineItemList.toList())

            // Fixed half-second pause between showing the sending placeholder and the sent
            // message.
            delay(500)

            val context = ToeicApplication.getsInstance()

            currentTimelineItemList =
                    merge(currentTimelineItemList, 
                            TimeLineItem.Sent(sentMessageUid, context?.getString(R.string.int_100), 0),
                            TimeLineItem.Receiving(receivedMessageUid, null)
                    )

            store.commitTimelineItemList(currentTimelineItemList.toList())

            val data = try {
                // Both calls run in parallel, so this step lasts at least one second even when the
                // read finishes sooner. Element 0 is the read result. A failure in either call
                // throws into the catch.
                awaitAll(async { awaitReadAiExplanation(phraseId) }, async { awaitOneSecond() })[0] as AiExplanationResponse
            } catch (e: Exception) {
                logError(e)

                store.commitTimelineItemList(
                        merge(currentTimelineItemList, 
                                TimeLineItem.Error(
                                        receivedMessageUid,
                                        ToeicApplication.getsInstance()?.getString(R.string.str_100)
                                )
                        )
                )

                // Returning here skips the limit and remaining-count commits, so a failed read
                // leaves those store values unchanged.
                return@coroutineScope
            }

            val temporaryTimelineItemList = mutableListOf<TimeLineItem>()

            // 待ち枠を入れ替える
            data.lines.forEachIndexed { index, it ->
                val timeLineItem = when (index) {
                    // Only the first two lines reuse the placeholder uids. Later lines call
                    // toTimeLineItem without a uid.
                    0 -> it.toTimeLineItem(sentMessageUid)
                    1 -> it.toTimeLineItem(receivedMessageUid)
                    else -> it.toTimeLineItem()
                }

                // Lines that map to null are dropped.
                if (timeLineItem != null) {
                    temporaryTimelineItemList += timeLineItem
                }
            }

            store.commitTimelineItemList(
                    merge(currentTimelineItemList, temporaryTimelineItemList)
            )

            store.commitAiQuestionLimit(data.question_limit)

            store.commitAiQuestionRemainingCount(data.remaining_question_count)
        }
