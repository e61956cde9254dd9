/*
 * Plays one-shot sound effects by creating a new MediaPlayer for each play call on a background
 * coroutine. Track maps each effect to a raw resource, and play reads isMuted and volume for that
 * call only, so no player is shared between calls.
 */
package com.zalrarex.abceedanalytics.ui.se

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.zalrarex.abceedanalytics.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 単発音で使用する効果音プレイヤー
 */
@Deprecated("")
class SePlayer(val context: Context, lifecycle: Lifecycle) : LifecycleObserver {

    enum class Track(val resId: Int) {
        RecordingStart(R.raw.se_recording_start),
        RecordingEnd(R.raw.se_recording_end),
        InputApproval(R.raw.se_input_approval),
        InputReject(R.raw.se_input_reject),
        Correct(R.raw.se_correct),
        Incorrect(R.raw.se_incorrect),
        Unlock(R.raw.se_unlock),
        Fanfare2(R.raw.se_fanfare_2),
        Fanfare3(R.raw.se_fanfare_3),
        Confetti(R.raw.se_confetti),
        StarLights(R.raw.se_star_lights),
        CountUpChart1(R.raw.se_count_up_chart_1),
        CountUpChart2(R.raw.se_count_up_chart_2),
        CountUpChart3(R.raw.se_count_up_chart_3),
        RankUp(R.raw.se_rank_up),
        Ping2(R.raw.se_ping_2),
    }

    /**
     * 音量
     * 0F ~ 1F の範囲で指定
     * -1F を指定した場合、現在の Volume のまま (= 何もしない)
     */
    var volume: Float = -1F

    /** 消音フラグ */
    var isMuted: Boolean = false

    /**
     * 効果音を再生
     */
    fun play(track: Track) {
        // Muting only stops new sounds; players already started keep playing.
        if (isMuted) {
            return
        }

        // SupervisorJob を持つ新しいスコープで再生する
        val job = SupervisorJob()
        // Each call gets its own scope on the Default dispatcher, so one call's coroutine is not
        // tied to any other's.
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val mp = MediaPlayer.create(context, track.resId)
            // 再生時の音量を設定
            if (volume >= 0F) {
                // For example, volume 0.3 sets both channels to 0.3, while the default -1 skips
                // this and keeps the player's own level.
                mp.setVolume(volume, volume)
            }
            mp.start()
            // The listener frees the player when the clip ends, so each player is released after
            // its one playback.
            mp.setOnCompletionListener { it.release() }
        }
    }
}
