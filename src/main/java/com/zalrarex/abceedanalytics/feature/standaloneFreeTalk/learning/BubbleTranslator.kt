/*
 * Asks the use case to translate one bubble by its server id, then stores the Japanese text or an
 * error for that bubble's local id through the view model's translation reducer. The reducer gets
 * the current state value and its return value replaces it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.TranslateLineResult

import java.util.concurrent.CancellationException

/**
 * バブルテキストを日本語に翻訳し、結果を [TranslationResultReducer] 経由で
 * [FreeTalkLearningUiState] に反映する。
 */
internal class BubbleTranslator(
    private val model: FreeTalkLearningViewModel,
    private val bubble: BubbleUiModel,
    private val bubbleLocalId: String,
) {
    suspend fun translate() {
        // キャンセルはそのまま伝播し、それ以外の例外は失敗結果として扱う
        val result: Result<TranslateLineResult> =
            try {
                // A bubble with no serverId is requested with id 0.
                model.freetalkUseCase
                    .translateLine(bubble.serverId ?: 0)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cancelled coroutine ends here instead of being
                // shown as a translation error.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        // A failed Result and a thrown exception both give null here, and both end in
        // TranslationState.Error.
        val translated = result.getOrNull()
        if (translated != null) {
            val ja = translated.japaneseText
            model.mutableState.value =
                model.translationResultReducer.reduce(
                    model.mutableState.value,
                    bubbleLocalId,
                    TranslationState.Shown(ja),
                )
        } else {
            model.mutableState.value =
                model.translationResultReducer.reduce(
                    model.mutableState.value,
                    bubbleLocalId,
                    TranslationState.Error,
                )
        }
    }
}
