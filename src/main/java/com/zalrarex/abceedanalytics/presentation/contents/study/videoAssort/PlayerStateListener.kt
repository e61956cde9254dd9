/*
 * Reacts to media player events. It animates the player view's height to match the video's aspect
 * ratio and hides the indicator when that animation ends. The play button is enabled only while
 * the player is not playing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import android.animation.ValueAnimator
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

/**
 * プレイヤーの状態変化ごとに反応するリスナークラス
 */
class PlayerStateListener(
    private val fragment: VideoAssortFragment
) : Player.Listener {

    /**
     * 動画サイズ変更時の縦幅変更処理
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
        // A zero height would cause a division by zero below, so such reports are ignored.
        if (height == 0) return

        val aspectRatio = width.toFloat() / height
        val startHeight = fragment.binding.videoAssortPlayer.height
        // The width stays as it is and the height is derived from it; for example, 1920x1080 in a
        // 360 px wide view gives 202 px.
        val endHeight = (fragment.binding.videoAssortPlayer.width / aspectRatio).toInt()

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 100
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                // Interpolates linearly from the start height to the end height over the 100 ms
                // run.
                val newHeight = (startHeight + ((endHeight - startHeight) * fraction)).toInt()
                fragment.binding.videoAssortPlayer.layoutParams.height = newHeight
                fragment.binding.videoAssortPlayer.requestLayout()
            }
            addListener(IndicatorHideListener(fragment))
        }
        animator.start()
    }

    /**
     * プレイ状態取得処理
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.binding.videoAssortPlayBtn.isEnabled = !isPlaying
    }
}
