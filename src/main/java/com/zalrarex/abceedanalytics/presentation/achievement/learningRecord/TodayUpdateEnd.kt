/*
 * Invokes the optional end callback, and does nothing when it is null.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

internal suspend fun finishUpdateToday(onEnd: (() -> Unit)?) {
    onEnd?.invoke()
}
