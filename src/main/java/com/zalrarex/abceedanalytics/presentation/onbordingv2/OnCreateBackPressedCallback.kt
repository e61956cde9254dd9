/*
 * Back-press handler that receives the callback and does nothing with it, so any back press routed
 * here has no effect.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import androidx.activity.OnBackPressedCallback

private object OnCreateBackPressedCallback : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // 何もせず、バックキーを完全に無効化
    }
}
