package com.zalrarex.abceedanalytics.conversationAudio.lipsync

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape

/**
 * 1フレーム分の顔スプライト
 * @param shape 口形
 * @param frameIndex 開口状態のフレーム番号
 */
data class LipFrame(
    val shape: LipShape,
    val frameIndex: Int,
)
