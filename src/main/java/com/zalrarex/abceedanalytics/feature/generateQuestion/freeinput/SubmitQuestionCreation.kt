/*
 * Builds the question settings from a State snapshot and passes them to the use case. On success
 * it emits a navigation Effect carrying the returned value and the question type. Failures are
 * logged and drive errorDialogReducer with true, whether they come back in the Result or are
 * thrown, while cancellation is rethrown.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * AI添削問題（自由入力）の問題作成実行処理
 *
 * - 設問設定（時間制限・単語数制限・画像）をまとめて UseCase に渡し、作成された問題IDをEffectで遷移先へ転送
 * - 失敗時はエラーダイアログを表示する
 * - 終了時は送信終了の状態に更新する
 *
 * @receiver CoroutineScope リクエスト実行用のスコープ（ログ出力元）
 * @param model 問題作成画面のViewModel（UseCase・Reducer操作に使用）
 * @param currentState 実行時点のState スナップショット
 * @param questionType 作成対象の問題タイプ
 * @param categoryId 作成対象の問題カテゴリId
 */
internal suspend fun CoroutineScope.submitQuestionCreation(
    model: AiCorrectionQuestionFreeInputCreateViewModel,
    currentState: AiCorrectionQuestionFreeInputCreateContract.State,
    questionType: AiCorrectionQuestionType,
    categoryId: String,
) {
    try {
        val timeLimitSeconds =
            if (currentState.isTimeLimitEnabled) {
                // Minutes and seconds from the State combine into one total, e.g. 2 minutes and 30
                // seconds give 2 * 60 + 30 = 150.
                currentState.timeLimitMinutes * 60 + currentState.timeLimitSeconds
            } else {
                null
            }
        // Both word limits are sent only when isWordLimitEnabled is true; otherwise null is passed
        // even if values were entered.
        val minWordCount =
            if (currentState.isWordLimitEnabled) currentState.minWordCount else null
        val maxWordCount =
            if (currentState.isWordLimitEnabled) currentState.maxWordCount else null
        val result =
            model.useCase.registerOriginalQuestion(
                questionType,
                categoryId,
                currentState.questionContent,
                currentState.imageUri,
                timeLimitSeconds,
                minWordCount,
                maxWordCount,
            )
        result.onFailure { e ->
            logWarn(e)
            model._uiState.updateNonNull(true, model.errorDialogReducer)
        }.onSuccess {
            model._uiEffect.send(
                AiCorrectionQuestionFreeInputCreateContract.Effect.NavigateToFreeWritingCorrection(
                    it,
                    questionType,
                ),
            )
        }
    } catch (e: CancellationException) {
        // キャンセルはそのまま再スローする
        throw e
    } catch (e: Exception) {
        // Exceptions thrown by the call, rather than returned in the Result, reach the same
        // logging and error dialog path.
        logWarn(e)
        model._uiState.updateNonNull(true, model.errorDialogReducer)
    } finally {
        // Runs after success, failure or cancellation alike, so submitEndReducer is applied on
        // every exit path.
        model._uiState.updateNonNull(Unit, model.submitEndReducer)
    }
}
