/*
 * Builds an AudioInputRoutingSetup from its Android parts: a route controller driven by the
 * AudioManager bridge and the thread-based timer, a factory that wraps each AudioRecord with the
 * same AudioManager, and the route-lost callback.
 */
@file:JvmName("AndroidAudioInputRouteKt")

package com.zalrarex.abceedanalytics.speech

import android.content.Context
import android.media.AudioManager
import android.media.AudioRecord

internal fun createInputRouting(
    context: Context,
    onRouteLost: (String) -> Unit
): AudioInputRoutingSetup? {
    // as? turns a missing or unexpected service into a null result instead of throwing.
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return null
    return AudioInputRoutingSetup(
        AudioInputRouteController(
            AndroidAudioInputRouteBridge(context, audioManager),
            AndroidAudioRouteTimer
        ),
        AudioInputCaptureRouteFactory { recorder: AudioRecord -> AudioRecordCaptureRoute(recorder, audioManager) },
        onRouteLost
    )
}
