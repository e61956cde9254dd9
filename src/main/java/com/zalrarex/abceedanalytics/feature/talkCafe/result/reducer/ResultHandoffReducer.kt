/*
 * Merges a handoff snapshot into the result lines. The snapshot holds AI reactions, translations
 * and user feedback. Each snapshot list is first indexed by lineId, and then a single mapLines
 * pass updates each line from those maps. AI lines take any matching reaction or translation. User
 * lines take feedback only when they are already flagged hasFeedback.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultHandoffSnapshot
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal class ResultHandoffReducer : Reducer<TalkCafeResultHandoffSnapshot, TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
    override fun reduce(
        source: TalkCafeResultHandoffSnapshot,
        prevState: TalkCafeResultContract.State?,
    ): ReduceResult<TalkCafeResultContract.State, TalkCafeResultContract.Effect> {
        requireNotNull(prevState)
        // The snapshot is only applied when the result is reached from learning.
        if (prevState.entryRoute != TalkCafeResultContract.EntryRoute.LEARNING) {
            return prevState.toReduceResult()
        }

        // associateBy keeps the last entry for a repeated lineId, so if the snapshot lists one
        // line twice, the later item wins.
        val aiReactions = source.aiLineReactions.associateBy { it.lineId }
        val translations = source.translations.associateBy { it.lineId }
        val feedback = source.feedbacks.associateBy { it.lineId }

        return prevState
            .mapLines { line ->
                when (line) {
                    is TalkCafeResultContract.LineUiModel.Ai -> {
                        val reaction = aiReactions[line.id]
                        val translation = translations[line.id]
                        // With neither item present, the same line instance is kept. Otherwise
                        // each field falls back to its current value when its own item is missing.
                        // For example, a line with only a reaction item keeps its old translation.
                        if (reaction == null && translation == null) {
                            line
                        } else {
                            line.copy(
                                reaction = reaction?.reaction ?: line.reaction,
                                translation =
                                    translation?.let {
                                        // A translation from the snapshot is always made visible,
                                        // whatever visibility the line had before.
                                        TranslationState.Shown(
                                            japaneseText = it.japaneseText,
                                            visible = true,
                                        )
                                    } ?: line.translation,
                            )
                        }
                    }

                    is TalkCafeResultContract.LineUiModel.User -> {
                        // A line not flagged hasFeedback never receives feedback from the
                        // snapshot, even if the snapshot holds an item for its id.
                        if (!line.hasFeedback) return@mapLines line
                        val item = feedback[line.id] ?: return@mapLines line
                        // The line's existing feedbackReaction is overwritten with item.reaction,
                        // not merged with it.
                        line.copy(
                            feedback =
                                FeedbackState.Shown(
                                    text = item.text,
                                    englishTextWithCorrectionPoint = item.englishTextWithCorrectionPoint,
                                    visible = true,
                                ),
                            feedbackReaction = item.reaction,
                        )
                    }
                }
            }.toReduceResult()
    }
}
