package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

/**
 * OCR の UI 状態を保持するデータクラス.
 */
data class OcrUiState(
    /** アップロード中か */
    val isUploading: Boolean = false,
    /** ポーリング中か */
    val isPolling: Boolean = false,
    /** キャンセルされたか */
    val isCanceled: Boolean = false,
    /** 進捗テキストの string resource id */
    val progressLabelId: Int? = null,
    /** 進捗 */
    val progress: Int = 0,
    /** OCR 抽出テキスト */
    val ocrText: String? = null,
    /** エラーメッセージの string resource id */
    val errorMessageId: Int? = null,
)
