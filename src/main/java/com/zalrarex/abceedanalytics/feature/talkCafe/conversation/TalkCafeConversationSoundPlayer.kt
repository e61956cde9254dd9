/*
 * Stateless singleton implementing (Context, Float) -> Unit; it plays the lesson-complete sound by
 * forwarding both arguments to playLessonCompleteSound.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import android.content.Context
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.playLessonCompleteSound

private object TalkCafeConversationSoundPlayer : (Context, Float) -> Unit {
    override fun invoke(
        context: Context,
        volume: Float,
    ) {
        playLessonCompleteSound(context, volume)
    }
}
