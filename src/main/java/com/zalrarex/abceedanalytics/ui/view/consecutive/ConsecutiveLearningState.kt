/*
 * Display states of the consecutive-learning view; only Achieved carries display options, and the
 * two failure states hold a mutable handled flag.
 */
package com.zalrarex.abceedanalytics.ui.view.consecutive

/**
 * 表示状態を定義する。
 */
sealed class ConsecutiveLearningState {
    object InProgress : ConsecutiveLearningState()

    data class Achieved(
        // アニメーション表示を行うか？
        val withAnimation : Boolean = true,
        // 簡易的な表示文字列がある場合指定する
        val shortMessage : String? = null,
        // 獲得した Freeze Item の数
        val freezeItemsGained : Int = 0,
        // CrossOver達成か?
        val isCrossover : Boolean = false
    ) : ConsecutiveLearningState()

    object Loading : ConsecutiveLearningState()

    /**
     * handled can be set once the failure is acted on; as a plain class, each instance is
     * distinct.
     */
    class SubmissionFailed(var handled : Boolean = false) : ConsecutiveLearningState()

    class LoadingFailed(var handled : Boolean = false) : ConsecutiveLearningState()
}
