/*
 * Builds an AudioInputRoutingSetup from the fragment's context and the callback it is given.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import com.zalrarex.abceedanalytics.speech.AudioInputRoutingSetup
import com.zalrarex.abceedanalytics.speech.BookAudioInputRouting
import kotlin.jvm.internal.Lambda

internal class AudioInputRoutingFactory(
    private val fragment: AudioRecognition2Fragment,
) : Lambda<AudioInputRoutingSetup>(1), ((Any?) -> Unit) -> AudioInputRoutingSetup {
    /**
     * The callback is supplied at invocation, so one factory can create setups with different
     * callbacks; requireContext throws IllegalStateException if the fragment is detached.
     */
    override fun invoke(callback: (Any?) -> Unit): AudioInputRoutingSetup {
        return BookAudioInputRouting.create(
            fragment.requireContext(),
            callback,
        )
    }
}
