/*
 * Shared millisecond durations and cubic Bézier easing curves for the pin card's expand, content
 * swap, crossfade and badge animations. PinEaseOutBack's control point above 1 makes it briefly
 * overshoot before settling.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.compose.animation.core.CubicBezierEasing

const val PinCardExpandDurationMillis = 250
const val PinCardShrinkDurationMillis = 200
const val PinContentExitDurationMillis = 120
const val PinContentEnterDurationMillis = 200
const val PinContentEnterDelayMillis = 50
const val PinThumbnailCrossfadeMillis = 300
const val PinLevelBadgeCrossfadeMillis = 400

const val PinReviewBadgePopDurationMillis = 350
const val PinReviewBadgePopDelayMillis = 300

const val PinAchievementExitDurationMillis = 400

val PinEaseOut = CubicBezierEasing(0f, 0f, 0.58f, 1f)
val PinEaseInOut = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)
val PinEaseOutBack = CubicBezierEasing(0.45f, 1.45f, 0.8f, 1f)
