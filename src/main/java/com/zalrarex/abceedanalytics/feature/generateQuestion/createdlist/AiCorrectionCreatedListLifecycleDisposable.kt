package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver

/**
 * AI 訂正作成済みリスト画面の DisposableEffect の破棄処理
 *
 * 破棄時にライフサイクルオブザーバーを解除する。
 *
 * @param lifecycleOwner ライフサイクルオーナー
 * @param observer 解除するライフサイクルオブザーバー
 */
class AiCorrectionCreatedListLifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {

    /** オブザーバーを解除する */
    override fun dispose() {
        // This runs when the effect leaves composition. After it, the observer is no longer tied
        // to lifecycleOwner's lifecycle.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
