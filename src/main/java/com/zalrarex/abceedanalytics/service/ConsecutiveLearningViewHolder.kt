package com.zalrarex.abceedanalytics.service

import android.view.View

/**
 * 連続学習画面との統合のためのView連携クラス
 */
data class ConsecutiveLearningViewHolder(
    val view: View,
    val onAudioPlayingChanged: (Boolean) -> Unit
)
