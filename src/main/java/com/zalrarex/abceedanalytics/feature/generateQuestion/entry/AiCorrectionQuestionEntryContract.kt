/*
 * Defines the contract for the AI correction question entry screen, following the MVI pattern.
 * Intents carry user actions and lifecycle events in, the immutable State describes what the UI
 * draws, and Effects ask for one-time actions such as navigation or opening the camera. The OCR
 * intents cover choosing a source, receiving an image, cancelling and closing dialogs. The
 * progress and failures of that flow are kept in ocrState and the dialog flags of State.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState
import java.io.File

/**
 * 設問エントリー画面 MVI 契約定義。
 *
 * - Intent: ユーザー操作とライフサイクルイベント
 * - State: UI に表示する状態
 * - Effect: 一度きりのUIアクション（画面遷移など）
 */
object AiCorrectionQuestionEntryContract {

    /**
     * OnOcrImageReceived carries the file to upload together with a camera path that may be null,
     * so handlers must not assume a camera source.
     */
    sealed interface Intent {
        /** 画面表示時 */
        data object OnAppear : Intent

        /** リトライボタン */
        data object OnRetry : Intent

        /** 戻るボタン */
        data object OnClickBack : Intent

        /** 作成した設問リストボタン */
        data object OnClickCreatedList : Intent

        /** 自由入力ボタン */
        data object OnClickFreeInput : Intent

        /** OCRボタン */
        data object OnClickOcr : Intent

        /** コレクションのクリック */
        data class OnClickCollection(val collection: AiCorrectionQuestionsCollection) : Intent

        /** OCRソースシートで「カメラ」を選択 */
        data object OnSelectOcrSourceCamera : Intent

        /** OCRソースシートで「ライブラリ」を選択 */
        data object OnSelectOcrSourceLibrary : Intent

        /** OCRをキャンセル */
        data object OnCancelOcr : Intent

        /** 画像読み込み失敗 */
        data object OnImageLoadFailed : Intent

        /** 画像読み込みエラーダイアログを閉じる */
        data object OnDismissImageLoadError : Intent

        /** OCR 結果が空の警告ダイアログを閉じる */
        data object OnDismissOcrEmptyResult : Intent

        /** OCR エラーダイアログを閉じる */
        data object OnDismissOcrError : Intent

        /** OCR 用の画像を受け取った */
        data class OnOcrImageReceived(
            val uploadFile: File,
            val cameraOriginalFilePath: String?,
        ) : Intent

        /** OCR ソース選択ダイアログを閉じる */
        data object OnDismissOcrSourceDialog : Intent
    }

    /** OCR アップロード状態 */
    sealed interface OcrUploadState {
        /**
         * Idle is the default ocrState in State and means no OCR upload is active.
         */
        data object Idle : OcrUploadState
        /**
         * A bare Uploading() starts at progress 10 with no label id, so callers that want another
         * value or a label must pass it explicitly.
         */
        data class Uploading(val progress: Int = 10, val progressLabelId: Int? = null) : OcrUploadState
        /**
         * Error holds only the ids of a title and a message, not text.
         */
        data class Error(val titleId: Int, val messageId: Int) : OcrUploadState
    }

    /**
     * isLoading defaults to true, so a fresh State shows loading until a result replaces it.
     */
    data class State(
        val questionType: AiCorrectionQuestionType = AiCorrectionQuestionType.WRITING,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val collections: List<AiCorrectionQuestionsCollection> = emptyList(),
        val showOcrSourceSheet: Boolean = false,
        val showImageLoadErrorDialog: Boolean = false,
        val showOcrEmptyResultDialog: Boolean = false,
        val ocrState: OcrUploadState = OcrUploadState.Idle,
        val isSystemError: Boolean = false,
    ) : UiState {
        /**
         * Collections appear as a count, not as contents: a list of three yields collections=3.
         */
        override val stateDescription: String
            get() = "AiCorrectionEntryState(questionType=$questionType, isLoading=$isLoading, isError=$isError, collections=${collections.size}, showOcrSourceSheet=$showOcrSourceSheet, showImageLoadErrorDialog=$showImageLoadErrorDialog, showOcrEmptyResultDialog=$showOcrEmptyResultDialog, ocrState=$ocrState)"
    }

    /**
     * Effects fire once, unlike the dialog flags in State, which stay set until a dismiss intent
     * clears them.
     */
    sealed interface Effect : UiEffect {
        data object NavigateBack : Effect
        data object NavigateToCreatedList : Effect
        /** 設問選択へ遷移 */
        data class NavigateToQuestionSelect(val collection: AiCorrectionQuestionsCollection) : Effect
        /**
         * Opens free input without text; NavigateToFreeInputWithOcrText below passes the
         * recognized text along.
         */
        data object NavigateToFreeInput : Effect
        /** カメラを起動 */
        data object LaunchCamera : Effect
        /** ライブラリを開く */
        data object LaunchLibrary : Effect
        /** OCR テキスト付きで自由入力へ遷移 */
        data class NavigateToFreeInputWithOcrText(val ocrText: String) : Effect
    }
}
