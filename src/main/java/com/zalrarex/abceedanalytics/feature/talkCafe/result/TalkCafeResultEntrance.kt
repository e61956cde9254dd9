/*
 * Computes, for any elapsed time, one snapshot of alpha, scale and vertical offset values for each
 * element of a staggered entrance animation on a result screen. frameAt runs each element's own
 * time window through progress, which clamps to 0..1 and applies an easing curve, then lerp maps
 * that fraction from a start value to a resting value. Completed holds the resting values and
 * equals what frameAt returns at or after 520 ms.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.CubicBezierEasing

object TalkCafeResultEntrance {

    /**
     * Equals CONVERSATION_LOG_END_MS, the latest window end, so frames from this time on match
     * Completed.
     */
    const val TOTAL_DURATION_MS = 520

    private const val HERO_START_MS = 0
    private const val HERO_END_MS = 300
    private const val CONFETTI_FADE_IN_END_MS = 60
    private const val CONFETTI_END_MS = 350
    private const val PHRASE_START_MS = 80
    private const val PHRASE_END_MS = 320
    private const val CONVERSATION_HEADER_START_MS = 140
    private const val CONVERSATION_HEADER_END_MS = 380
    private const val CONVERSATION_LOG_START_MS = 220
    private const val CONVERSATION_LOG_END_MS = 520
    private const val CTA_END_MS = 150

    private const val HERO_START_SCALE = 0.96f
    private const val CONFETTI_START_SCALE = 0.5f
    private const val CONFETTI_RESTING_ALPHA = 0.2f
    private const val PHRASE_TRANSLATE_Y_DP = 8f
    private const val CONVERSATION_HEADER_TRANSLATE_Y_DP = 8f
    private const val CONVERSATION_LOG_TRANSLATE_Y_DP = 6f
    /**
     * The starting confetti offset as a ratio is 112.25 / 407, about 0.276 of the asset width,
     * which eases to 0.
     */
    const val CONFETTI_TRANSLATE_Y_PX_AT_ASSET_WIDTH = 112.25f
    const val CONFETTI_ASSET_WIDTH = 407f

    private val EaseOut: Easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
    /**
     * The second control point's y of 1.45 lets the curve overshoot 1 before settling, so confetti
     * scale briefly exceeds 1 and its offset ratio briefly dips below 0.
     */
    private val EaseOutBack: Easing = CubicBezierEasing(0.45f, 1.45f, 0.8f, 1f)

    data class Frame(
        val heroAlpha: Float,
        val heroScale: Float,
        val confettiAlpha: Float,
        val confettiScale: Float,
        val confettiTranslateYRatio: Float,
        val phraseAlpha: Float,
        val phraseTranslateYDp: Float,
        val conversationHeaderAlpha: Float,
        val conversationHeaderTranslateYDp: Float,
        val conversationLogAlpha: Float,
        val conversationLogTranslateYDp: Float,
        val ctaAlpha: Float,
    )

    /**
     * Elements whose window has not begun keep their start values. At 200 ms, for example, phrase
     * progress is eased from (200 - 80) / 240 = 0.5, while the log window has not begun, so log
     * alpha is 0 and its offset 6 dp.
     */
    fun frameAt(elapsedMs: Int): Frame {
        val hero = progress(EaseOut, elapsedMs, HERO_START_MS, HERO_END_MS)
        // Confetti shares the hero's start but runs 50 ms longer.
        val confetti = progress(EaseOutBack, elapsedMs, HERO_START_MS, CONFETTI_END_MS)
        val phrase = progress(EaseOut, elapsedMs, PHRASE_START_MS, PHRASE_END_MS)
        val conversationHeader = progress(
            EaseOut,
            elapsedMs,
            CONVERSATION_HEADER_START_MS,
            CONVERSATION_HEADER_END_MS,
        )
        val conversationLog = progress(
            EaseOut,
            elapsedMs,
            CONVERSATION_LOG_START_MS,
            CONVERSATION_LOG_END_MS,
        )
        val cta = progress(EaseOut, elapsedMs, 0, CTA_END_MS)

        return Frame(
            heroAlpha = hero,
            heroScale = lerp(HERO_START_SCALE, 1f, hero),
            confettiAlpha = confettiAlphaAt(elapsedMs),
            confettiScale = lerp(CONFETTI_START_SCALE, 1f, confetti),
            confettiTranslateYRatio = lerp(
                CONFETTI_TRANSLATE_Y_PX_AT_ASSET_WIDTH / CONFETTI_ASSET_WIDTH,
                0f,
                confetti,
            ),
            phraseAlpha = phrase,
            phraseTranslateYDp = lerp(PHRASE_TRANSLATE_Y_DP, 0f, phrase),
            conversationHeaderAlpha = conversationHeader,
            conversationHeaderTranslateYDp = lerp(
                CONVERSATION_HEADER_TRANSLATE_Y_DP,
                0f,
                conversationHeader,
            ),
            conversationLogAlpha = conversationLog,
            conversationLogTranslateYDp = lerp(CONVERSATION_LOG_TRANSLATE_Y_DP, 0f, conversationLog),
            ctaAlpha = cta,
        )
    }

    val Completed = Frame(
        heroAlpha = 1f,
        heroScale = 1f,
        confettiAlpha = CONFETTI_RESTING_ALPHA,
        confettiScale = 1f,
        confettiTranslateYRatio = 0f,
        phraseAlpha = 1f,
        phraseTranslateYDp = 0f,
        conversationHeaderAlpha = 1f,
        conversationHeaderTranslateYDp = 0f,
        conversationLogAlpha = 1f,
        conversationLogTranslateYDp = 0f,
        ctaAlpha = 1f,
    )

    /**
     * Confetti flashes in rather than simply fading: alpha climbs from 0 to 1 over the first 60
     * ms, then falls to 0.2 by 350 ms.
     */
    private fun confettiAlphaAt(elapsedMs: Int): Float = when {
        elapsedMs <= HERO_START_MS -> 0f
        // At exactly 60 ms the else branch gives progress 0, so alpha is 1 on both sides of the
        // switch.
        elapsedMs < CONFETTI_FADE_IN_END_MS -> lerp(
            start = 0f,
            stop = 1f,
            amount = progress(EaseOut, elapsedMs, HERO_START_MS, CONFETTI_FADE_IN_END_MS),
        )

        else -> lerp(
            start = 1f,
            stop = CONFETTI_RESTING_ALPHA,
            amount = progress(EaseOut, elapsedMs, CONFETTI_FADE_IN_END_MS, CONFETTI_END_MS),
        )
    }

    /**
     * The two guards also cover startMs equal to endMs, so the division never runs with a zero
     * span.
     */
    private fun progress(easing: Easing, time: Int, startMs: Int, endMs: Int): Float {
        if (time <= startMs) return 0f
        if (time >= endMs) return 1f
        return easing.transform((time - startMs).toFloat() / (endMs - startMs))
    }

    /**
     * Amounts outside 0..1 extrapolate, which happens with the overshooting confetti easing.
     */
    private fun lerp(start: Float, stop: Float, amount: Float): Float {
        return start + (stop - start) * amount
    }
}
