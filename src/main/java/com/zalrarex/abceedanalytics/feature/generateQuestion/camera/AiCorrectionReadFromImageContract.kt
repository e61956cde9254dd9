/*
 * Declares the intents, the state and the one-shot effects of the camera capture screen, all
 * nested in one object. A default State is the camera preview with no captured image and nothing
 * in progress. Effects carry URIs out to the host, either a capture to delete after a retake or
 * the final result.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.camera

import android.net.Uri
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

/**
 * 画像読み取り（カメラ撮影）画面 MVI 契約定義。
 *
 * - Intent: ユーザー操作
 * - State: 撮影・確認の状態
 * - Effect: 撮影要求と画面終了
 */
object AiCorrectionReadFromImageContract {

    sealed interface Intent {
        /** シャッターボタン */
        data object OnClickShutter : Intent

        /** 撮り直し */
        data object OnClickRetry : Intent

        /** 撮影した画像で決定 */
        data object OnClickOk : Intent

        /** 戻る */
        data object OnClickBack : Intent

        /** タッチ操作（無操作タイマーのリセット） */
        data object OnUserInteraction : Intent
    }

    enum class ScreenPhase {
        /** カメラプレビュー */
        CAPTURE,

        /** 撮影画像の確認 */
        REVIEW,
    }

    /**
     * phase is a getter over screenPhase and not a constructor property, so the two always agree
     * and equality and copy() only see screenPhase.
     */
    data class State(
        val screenPhase: ScreenPhase = ScreenPhase.CAPTURE,
        val capturedImageUri: Uri? = null,
        val isCaptureInProgress: Boolean = false,
        val isSaving: Boolean = false,
    ) : UiState {
        /** The screen reads the phase under this name. */
        val phase: ScreenPhase get() = screenPhase
    }

    sealed interface Effect : UiEffect {
        /** カメラに撮影を要求する */
        data object TakePhoto : Effect

        /** 撮り直しで不要になった撮影画像（削除対象） */
        data class PhotoCaptured(val uri: Uri) : Effect

        /** 撮影画像を結果として返して閉じる */
        data class FinishWithResult(val uri: Uri) : Effect

        /** 結果なしで閉じる */
        data object FinishWithoutResult : Effect
    }
}
