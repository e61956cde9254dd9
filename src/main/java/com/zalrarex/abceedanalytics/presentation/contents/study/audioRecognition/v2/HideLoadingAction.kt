/*
 * Wraps hiding the fragment's loading indicator as a no-argument callback.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import kotlin.jvm.internal.Lambda

internal class HideLoadingAction(
    private val fragment: AudioRecognition2Fragment,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.loading.hide()
    }
}
