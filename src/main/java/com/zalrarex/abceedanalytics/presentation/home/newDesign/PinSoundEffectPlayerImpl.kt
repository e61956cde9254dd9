/*
 * Plays three sound effects through one SoundPool that is created on first use and loads each raw
 * resource once per pool. A play request runs in a main-thread coroutine. It reads the enable
 * switch and the volume, then plays at once if the sample is loaded, or parks the request until
 * the load-complete listener fires. Two counters drop stale requests: release bumps one for all
 * sounds, and an achievement fade bumps the other for achievement sounds only. The last
 * achievement stream is kept so a fade can ramp it to zero and stop it.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

import androidx.annotation.RawRes

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectSettings
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinSoundEffectPlayer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.pinEaseOut

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 効果音を SoundPool で再生する実装。
 */
class PinSoundEffectPlayerImpl(
    private val context: Context,
    private val settings: RecordingSoundEffectSettings,
) : PinSoundEffectPlayer {
    /**
     * All play coroutines run on Main, so the maps and counters are touched from one thread.
     * SupervisorJob keeps one failed play from cancelling the others; release cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var soundPool: SoundPool? = null
    /**
     * Sample id per sound for the current pool, so each resource is loaded only once until release
     * clears it.
     */
    private val soundIds = mutableMapOf<Sound, Int>()
    /**
     * Sample ids the load listener reported as successfully loaded; only these are played
     * directly.
     */
    private val loadedSoundIds = mutableSetOf<Int>()
    /**
     * Plays waiting for their sample to load, at most one per sample; a later request for the same
     * sample replaces the earlier one's volume.
     */
    private val pendingPlays = linkedMapOf<Int, Pending>()
    /**
     * Bumped by release; a play launched before that sees a different value and gives up.
     */
    private var generation: Int = 0
    /**
     * Bumped by each fade; achievement plays requested before it are dropped.
     */
    private var achievementFadeGeneration: Int = 0
    /**
     * Last achievement stream started, with its volume, as the fade's starting point.
     */
    private var achievementStream: Stream? = null
    private var fadeOutAnimator: ValueAnimator? = null

    private class Pending(val sound: Sound, val volume: Float)

    private class Stream(val id: Int, val volume: Float)

    /**
     * isAchievement marks which sounds a fade cancels and whose stream is tracked.
     */
    private enum class Sound(@RawRes val resId: Int, val isAchievement: Boolean) {
        SceneJump(R.raw.studyabceed_animation_sound, false),
        AllSceneClear(R.raw.scene_all_clear_sound, isAchievement = true),
        Mastered(R.raw.mastered_sound, isAchievement = true),
    }

    override fun playSceneJump() {
        play(Sound.SceneJump)
    }

    override fun playAllSceneClear() {
        play(Sound.AllSceneClear)
    }

    override fun playMastered() {
        play(Sound.Mastered)
    }

    /**
     * 保持している実績音のストリームをフェードアウトして停止する。
     */
    override fun fadeOutAchievementSound() {
        // Bumping first also stops achievement plays that are launched but have not yet reached
        // the pool.
        achievementFadeGeneration += 1
        pendingPlays.values.removeAll { it.sound.isAchievement }
        val pool = soundPool ?: return
        val stream = achievementStream ?: return
        // Cleared before fading so a second call does not fade the same stream again.
        achievementStream = null
        fadeOutAnimator?.cancel()

        val animator = ValueAnimator
            .ofFloat(stream.volume, 0f)
            .apply {
                duration = 400L
                interpolator = TimeInterpolator { pinEaseOut.interpolate(it) }
                addUpdateListener { valueAnimator ->
                    val volume = valueAnimator.animatedValue as Float
                    pool.setVolume(stream.id, volume, volume)
                }
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) = Unit

                        // Android also calls onAnimationEnd after cancel, so a fade cut short by a
                        // newer fade or by release still stops its stream. The identity check
                        // keeps the newer animator's reference.
                        override fun onAnimationEnd(animation: Animator) {
                            pool.stop(stream.id)
                            if (fadeOutAnimator === animation) {
                                fadeOutAnimator = null
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) = Unit

                        override fun onAnimationRepeat(animation: Animator) = Unit
                    },
                )
            }
        animator.start()
        fadeOutAnimator = animator
    }

    override fun release() {
        generation += 1
        scope.coroutineContext.cancel()
        fadeOutAnimator?.cancel()
        fadeOutAnimator = null
        achievementStream = null
        soundPool?.release()
        soundPool = null
        soundIds.clear()
        loadedSoundIds.clear()
        pendingPlays.clear()
    }

    private fun play(sound: Sound) {
        // Both counters are captured now and compared inside the coroutine after the settings
        // reads.
        val requestedGeneration = generation
        val requestedAchievementFadeGeneration = achievementFadeGeneration
        scope.launch {
            if (!settings.isSoundEffectEnabled()) return@launch
            // Maps a 0..100 setting to SoundPool's 0..1 range: 75 gives 0.75, 150 clamps to 1.0,
            // and -5 gives 0.
            val volume = settings.getSoundEffectVolume().coerceIn(0, 100) / 100f
            if (requestedGeneration != generation) return@launch
            if (sound.isAchievement && requestedAchievementFadeGeneration != achievementFadeGeneration) {
                return@launch
            }
            // After release the pool is null, so the next play builds a fresh pool.
            val pool = soundPool ?: createSoundPool()
            val soundId =
                soundIds[sound]
                    ?: pool
                        .load(context, sound.resId, 1)
                        .also { soundIds[sound] = it }
            // load is asynchronous; an unloaded sample's play is queued and started by the
            // listener.
            if (loadedSoundIds.contains(soundId)) {
                playTracked(pool, sound, soundId, volume)
            } else {
                pendingPlays[soundId] = Pending(sound, volume)
            }
        }
    }

    private fun playTracked(
        pool: SoundPool,
        sound: Sound,
        soundId: Int,
        volume: Float,
    ) {
        // Priority 1, loop 0 (play once) and rate 1f. SoundPool returns 0 when it cannot play, and
        // then no stream is tracked.
        val streamId = pool.play(soundId, volume, volume, 1, 0, 1f)
        if (sound.isAchievement && streamId != 0) {
            achievementStream = Stream(id = streamId, volume = volume)
        }
    }

    private fun createSoundPool(): SoundPool {
        // With max streams 1, starting a sound may stop the one currently playing.
        val pool =
            SoundPool
                .Builder()
                .setAudioAttributes(
                    AudioAttributes
                        .Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build(),
                ).setMaxStreams(1)
                .build()
        // The identity check ignores loads finishing on a pool that was released or replaced.
        // Status 0 means the load succeeded.
        pool.setOnLoadCompleteListener { loadedPool, sampleId, status ->
            if (loadedPool === soundPool && status == 0) {
                loadedSoundIds.add(sampleId)
                pendingPlays.remove(sampleId)?.let { pending ->
                    playTracked(loadedPool, pending.sound, sampleId, pending.volume)
                }
            }
        }
        // Stored before returning so the listener's identity check matches this pool.
        soundPool = pool
        return pool
    }

    companion object {
        private const val MAX_VOLUME = 100
    }
}
