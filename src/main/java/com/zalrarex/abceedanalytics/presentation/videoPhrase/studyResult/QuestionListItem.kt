package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

// 問題リストアイテムデータクラス
data class QuestionListItem(
    val questionId: Int,
    val englishText: String,
    val japaneseText: String,
    val isSuccess: Boolean
)
