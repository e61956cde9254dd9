package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.unit.IntSize

/**
 * Animation tuning for the Talk Cafe entry screen's dialogue bubble and
 * selection form, kept in one place.
 */
object TalkCafeEntryAppearance {

    /** Bubble body alpha: 250 ms ease-out tween. */
    val bodyAlphaSpec = tween<Float>(durationMillis = BODY_FADE_DURATION_MILLIS, easing = EaseOut)

    /** Selection-form alpha spring. */
    private const val DAMPING_RATIO = 0.82f
    /**
     * A damping ratio below 1 lets the spring overshoot slightly before settling. Both specs share
     * these values so fade and size settle together.
     */
    private const val STIFFNESS = 157.9f
    val alphaSpec = spring<Float>(
        dampingRatio = DAMPING_RATIO,
        stiffness = STIFFNESS,
    )

    /** Selection-form size spring, with the same damping and stiffness as [alphaSpec]. */
    val sizeSpec = spring<IntSize>(
        dampingRatio = DAMPING_RATIO,
        stiffness = STIFFNESS,
        visibilityThreshold = IntSize.VisibilityThreshold,
    )

    /**
     * As a const val this is inlined, so declaring it below bodyAlphaSpec still yields 250 rather
     * than 0.
     */
    private const val BODY_FADE_DURATION_MILLIS = 250

    /**
     * Bubble body cross-fade for a phase change, without a size transform.
     * [reduceMotion] drops the fade.
     */
    fun bodyContentTransform(reduceMotion: Boolean): ContentTransform =
        ContentTransform(
            targetContentEnter = if (reduceMotion) EnterTransition.None else fadeIn(animationSpec = bodyAlphaSpec),
            initialContentExit = if (reduceMotion) ExitTransition.None else fadeOut(animationSpec = bodyAlphaSpec),
            sizeTransform = null,
        )

    /** Bubble fade-in; no transition when [reduceMotion] is set. */
    fun bubbleEnterTransition(reduceMotion: Boolean): EnterTransition =
        if (reduceMotion) EnterTransition.None else fadeIn(animationSpec = alphaSpec)

    /**
     * Selection form enters with a spring fade and expansion; no transition
     * when [reduceMotion] is set.
     */
    fun selectionEnterTransition(reduceMotion: Boolean): EnterTransition {
        // With reduced motion the form appears at full size at once.
        if (reduceMotion) return EnterTransition.None
        // Fade and expansion play together; springs keep their velocity if the animation is
        // interrupted.
        return fadeIn(animationSpec = alphaSpec) + expandIn(animationSpec = sizeSpec)
    }
}
