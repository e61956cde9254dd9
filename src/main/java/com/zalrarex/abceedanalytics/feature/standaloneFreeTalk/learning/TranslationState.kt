package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

/**
 * メッセージの翻訳表示状態。
 *
 * - [None]: 翻訳なし
 * - [Loading]: 翻訳中
 * - [Shown]: 翻訳表示中（`visible=true`）or 折り畳み済み（`visible=false`）
 * - [Error]: 翻訳失敗
 */
sealed interface TranslationState {
    object None : TranslationState
    object Loading : TranslationState
    /**
     * visible defaults to true, so a new translation starts expanded; toggled() flips only
     * visibility and keeps the text.
     */
    data class Shown(val japaneseText: String, val visible: Boolean = true) :
        TranslationState {
        /** 折畳／展開のトグル */
        fun toggled(): Shown = copy(visible = !visible)
    }

    object Error : TranslationState
}
