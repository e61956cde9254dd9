/*
 * Maps each scoring sound to a raw resource and plays it on a fresh MediaPlayer per call, so
 * overlapping sounds never share a player. The composable helper keeps one instance per
 * application context across recompositions. graphProgressSound picks the count-up tone from the
 * grade.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SkillEvaluation
import com.zalrarex.abceedanalytics.feature.R

/**
 * Plays the sound effects of the scoring result: the graph count-up, the confetti and a rank-up.
 * Each play gets its own player, released when it completes or fails.
 */
class ScoringResultSoundEffectPlayer(private val context: Context) {

    enum class SoundType(val resId: Int) {
        GraphProgressLow(R.raw.se_count_up_chart_1),
        GraphProgressMiddle(R.raw.se_count_up_chart_2),
        GraphProgressHigh(R.raw.se_count_up_chart_3),
        Confetti(R.raw.se_confetti),
        RankUp(R.raw.se_rank_up),
    }

    fun play(type: SoundType, volume: Float) {
        // MediaPlayer.create returns null when the resource cannot be prepared, and then nothing
        // plays and nothing needs releasing.
        val player = MediaPlayer.create(context, type.resId) ?: return
        player.setVolume(volume, volume)
        player.setOnCompletionListener { it.release() }
        player.setOnErrorListener { mp, _, _ ->
            mp.release()
            true
        }
        // start can throw. The player is released here on failure, since playback never began and
        // no completion callback will run to release it.
        if (runCatching { player.start() }.isFailure) player.release()
    }
}

@Composable
fun rememberScoringResultSoundEffectPlayer(): ScoringResultSoundEffectPlayer {
    val context = LocalContext.current.applicationContext
    // The remember is keyed on the application context, so the same player object survives
    // recomposition.
    return remember(context) { ScoringResultSoundEffectPlayer(context) }
}

/** The count-up sound rises with the grade. */
fun graphProgressSound(evaluation: SkillEvaluation): ScoringResultSoundEffectPlayer.SoundType = when (evaluation) {
    SkillEvaluation.S, SkillEvaluation.A -> ScoringResultSoundEffectPlayer.SoundType.GraphProgressHigh
    SkillEvaluation.B -> ScoringResultSoundEffectPlayer.SoundType.GraphProgressMiddle
    SkillEvaluation.C, SkillEvaluation.D -> ScoringResultSoundEffectPlayer.SoundType.GraphProgressLow
}
