/*
 * Tells whether the fragment currently has both a view and a context.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import kotlin.jvm.internal.Lambda

internal class ViewAttachedCheck(
    private val fragment: AudioRecognition2Fragment,
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        // Both must be non-null; either one missing gives false.
        return fragment.view != null && fragment.context != null
    }
}
